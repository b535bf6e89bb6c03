/*
 * Writes each search view state into the view model's searchLiveData, replacing the previous
 * value.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.eksisozluk.entities.ViewState

class SearchVMMakeSearchState(private val viewModel: app.core.SearchViewModel) : Function1<ViewState<*>, Unit> {
  override fun invoke(p1: ViewState<*>) {
    viewModel.searchLiveData.setValue(p1)
  }
}
