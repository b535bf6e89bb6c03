package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.data.repository.searchRepository.SearchRepositoryImpl
import common.DisposableBag
import common.FunctionAdapter
import common.StringChecks

class SearchVMMakeSearch(private val viewModel: ConnectedAccountsVM) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    // Drop the previous search before starting a new one
    viewModel.searchDisposable.dispose()
    // The new search is subscribed into this fresh bag, so the next call can cancel it.
    viewModel.searchDisposable = DisposableBag()
    // Blank input only cancels the previous search and makes no request, so stale suggestions stop
    // arriving.
    if (!StringChecks.isBlank(p1)) {
      val flowableFuncParam = (viewModel.repositoryHolder.search as SearchRepositoryImpl).getAutoComplete(p1)
      val flowableFunc = SearchVMMakeSearchAutoComplete(viewModel)
      val mappedFlowable = flowableFuncParam.transform(FunctionAdapter(0, flowableFunc))
      val titlesFunc = SearchVMMakeSearchTitles(this.viewModel, p1)
      viewModel.subscribeWithState(mappedFlowable.flatMap(FunctionAdapter(1, titlesFunc)), viewModel.searchDisposable, SearchVMMakeSearchState(viewModel))
    }
  }
}
