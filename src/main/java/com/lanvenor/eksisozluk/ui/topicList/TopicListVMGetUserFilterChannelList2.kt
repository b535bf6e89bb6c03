/*
 * Publishes each user filter channel view state, and when its data is a non-empty collection also
 * keeps a mutable copy of it as the view model's userFilterChannels.
 */
package com.lanvenor.eksisozluk.ui.topicList

import common.ListHelpers
import com.lanvenor.eksisozluk.entities.ViewState

class TopicListVMGetUserFilterChannelList2(private val viewModel: TopicListVM) : Function1<ViewState<*>, Unit> {
  override fun invoke(p1: ViewState<*>) {
    viewModel.userFilterChannelState.setValue(p1)
    // Null or empty data keeps the previous userFilterChannels.
    if (p1.data != null && !(p1.data as Collection<*>).isEmpty()) {
      viewModel.userFilterChannels = ListHelpers.toMutableList(p1.data as Iterable<*>)
    }

  }
}
