/*
 * Pushes each topic-creator view state into the view model's topicCreatorState; its payload type
 * matches what TopicCreatorMapFunction returns.
 */
package com.lanvenor.eksisozluk.ui.entryList

import common.EntryListVM
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.general.TopicCreatorInfoResponse

internal class TopicCreatorStateSetter(
    private val viewModel: EntryListVM,
) : Function1<ViewState<TopicCreatorInfoResponse>, Unit> {
    override fun invoke(p1: ViewState<TopicCreatorInfoResponse>) = viewModel.topicCreatorState.setValue(p1)
}
