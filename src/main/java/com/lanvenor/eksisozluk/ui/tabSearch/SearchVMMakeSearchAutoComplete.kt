/*
 * Hands an autocomplete entity to the view model's autocomplete mapper and returns the result of
 * its Flowable method.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.domain.entities.search.AutoCompleteListResponseEntity

class SearchVMMakeSearchAutoComplete(private val viewModel: app.core.SearchViewModel) : Function1<AutoCompleteListResponseEntity, Any> {
  override fun invoke(p1: AutoCompleteListResponseEntity): Any {
    return viewModel.autoCompleteMapper.Flowable(p1)
  }
}
