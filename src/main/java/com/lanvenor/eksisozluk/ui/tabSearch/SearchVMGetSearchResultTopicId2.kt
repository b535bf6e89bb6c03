/*
 * Writes each topic id view state into the search view model's topic id LiveData, replacing the
 * previous value.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.eksisozluk.entities.ViewState

class SearchVMGetSearchResultTopicId2(private val viewModel: app.core.SearchViewModel) : Function1<ViewState<*>, Unit> {
  override fun invoke(p1: ViewState<*>) {
    p1.toString()
    viewModel.topicIdLiveData.setValue(p1)
  }
}
