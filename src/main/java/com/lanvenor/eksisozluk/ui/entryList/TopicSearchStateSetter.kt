/*
 * Writes each topic-search view state into the view model's topicSearchState; its payload is
 * non-null, unlike TopicSearchMapFunction's nullable result.
 */
package com.lanvenor.eksisozluk.ui.entryList

import common.EntryListVM
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.topics.TopicSearchResponse

internal class TopicSearchStateSetter(
    private val viewModel: EntryListVM,
) : Function1<ViewState<TopicSearchResponse>, Unit> {
    override fun invoke(p1: ViewState<TopicSearchResponse>) = viewModel.topicSearchState.setValue(p1)
}
