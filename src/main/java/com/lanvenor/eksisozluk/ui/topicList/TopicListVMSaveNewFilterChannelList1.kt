/*
 * Ignores the save response body and only tells the view model through onFilterChannelsSaved once
 * a save result arrives.
 */
package com.lanvenor.eksisozluk.ui.topicList

import com.lanvenor.domain.entities.general.GeneralResponseEntity

class TopicListVMSaveNewFilterChannelList1(private val viewModel: TopicListVM) : Function1<GeneralResponseEntity, Unit> {
  override fun invoke(p1: GeneralResponseEntity) {
    viewModel.onFilterChannelsSaved()
  }
}
