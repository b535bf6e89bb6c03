/*
 * Handles one user-search query. It replaces the state's disposable before doing any other work.
 * When i82.i0(query) is true, it posts an empty success list. Otherwise it fetches autocomplete
 * results from the repository, maps the entity to a response, turns the nicks into @-prefixed
 * strings, and subscribes so that each resulting view state is set on searchResults.
 */
package com.lanvenor.eksisozluk.ui.searchUserFragment

import __.dp
import __.i82
import __.k12
import __.pf0
import com.lanvenor.data.repository.searchRepository.SearchRepositoryImpl
import com.lanvenor.domain.entities.search.AutoCompleteListResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListResponse

internal class SearchUserQueryAction(private val state: SearchUserState) : (Any) -> Unit {
    override fun invoke(payload: Any) {
        val query = payload as String
        val viewModel = state
        viewModel.disposable.c()
        viewModel.disposable = dp()
        if (i82.i0(query)) {
            viewModel.searchResults.setValue(ViewState.success(arrayListOf<String>()))
        } else {
            val request = (viewModel.searchUseCase.repository as SearchRepositoryImpl).getAutoComplete(query)
                .f(k12({ entity ->
                    viewModel.autoCompleteMapper.Flowable(entity as AutoCompleteListResponseEntity)
                },0))
                .n(k12({ response ->
                    val list = arrayListOf<String>()
                    // Each nick gets an @ prefix, so a nick abc becomes @abc, and the original
                    // order of the nicks is kept.
                    list.addAll(((response as AutoCompleteListResponse).nicks as Iterable<String>).map { "@$it" })
                    pf0.g(list)
                },1))
            viewModel.subscribeToState(request, viewModel.disposable, { viewState -> viewModel.searchResults.setValue(viewState as ViewState<*>) })
        }
    }
}
