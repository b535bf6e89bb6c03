/*
 * Maps a TopicCreatorInfoResponseEntity to a TopicCreatorInfoResponse through the view model's
 * topicCreatorInfoMapper, which is read from the view model on each call.
 */
package com.lanvenor.eksisozluk.ui.entryList

import common.EntryListVM
import com.lanvenor.domain.entities.general.TopicCreatorInfoResponseEntity
import com.lanvenor.eksisozluk.entities.general.TopicCreatorInfoResponse

internal class TopicCreatorMapFunction(
    private val viewModel: EntryListVM,
) : Function1<TopicCreatorInfoResponseEntity, TopicCreatorInfoResponse> {
    override fun invoke(response: TopicCreatorInfoResponseEntity): TopicCreatorInfoResponse = viewModel.topicCreatorInfoMapper.Flowable(response)
}
