/*
 * Runs an autocomplete search for a typed query after cancelling any search still in flight. The
 * use case's stream is flat-mapped through the autocomplete mapper and then through the title
 * builder, and the result is subscribed through the view model with the fresh search disposable
 * and SearchVMMakeSearchState, which writes each view state to searchLiveData.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.domain.entities.search.AutoCompleteListResponseEntity
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListResponse
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

class SearchVMMakeSearch(private val viewModel: app.core.SearchViewModel) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    // Drop the previous search before starting a new one
    viewModel.searchDisposable.dispose()
    // A disposed CompositeDisposable disposes anything added to it at once, so the new
    // subscription needs a fresh one.
    viewModel.searchDisposable = CompositeDisposable()
    // An empty or whitespace-only query stops after cancelling and leaves searchLiveData
    // unchanged.
    if (!p1.isBlank()) {
      val flowableFuncParam = viewModel.searchUseCase.autoCompleteSearch(p1)
      val flowableFunc = SearchVMMakeSearchAutoComplete(viewModel)
      // The casts require the use case to emit AutoCompleteListResponseEntity and the mapper to
      // return a Flowable.
      val mappedFlowable = flowableFuncParam.flatMap { flowableFunc(it as AutoCompleteListResponseEntity) as Flowable<*> }
      val titlesFunc = SearchVMMakeSearchTitles(this.viewModel, p1)
      viewModel.subscribeFlowWithSet(mappedFlowable.flatMap { titlesFunc(it as AutoCompleteListResponse) as Flowable<*> }, viewModel.searchDisposable, SearchVMMakeSearchState(viewModel))
    }
  }
}
