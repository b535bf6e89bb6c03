/*
 * Writes each channel list view state it receives into the search view model's channel list
 * LiveData.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.eksisozluk.entities.ViewState

class SearchVMGetChannelList3(private val viewModel: app.core.SearchViewModel) : Function1<ViewState<*>, Unit> {
  override fun invoke(p1: ViewState<*>) {
    viewModel.channelListLiveData.setValue(p1)
  }
}
