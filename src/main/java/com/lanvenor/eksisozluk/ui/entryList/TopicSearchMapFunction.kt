/*
 * Maps a TopicSearchResponseEntity to a nullable TopicSearchResponse through the view model's
 * topicSearchMapper, returning a null result as is.
 */
package com.lanvenor.eksisozluk.ui.entryList

import common.EntryListVM
import com.lanvenor.domain.entities.topics.TopicSearchResponseEntity
import com.lanvenor.eksisozluk.entities.topics.TopicSearchResponse

internal class TopicSearchMapFunction(
    private val viewModel: EntryListVM,
) : Function1<TopicSearchResponseEntity, TopicSearchResponse?> {
    override fun invoke(p1: TopicSearchResponseEntity): TopicSearchResponse? = viewModel.topicSearchMapper.Flowable(p1)
}
