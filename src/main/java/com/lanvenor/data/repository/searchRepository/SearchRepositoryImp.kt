/*
 * Sends a term to one of three endpoints and passes the answer through a step built from the
 * repository. It is then cast and mapped to a search entity.
 */
package com.lanvenor.data.repository.searchRepository

import app.core.ApiService
import com.lanvenor.data.entities.search.AutoCompleteListDataEntityMapper
import com.lanvenor.data.entities.search.AutoCompleteListResponseData
import com.lanvenor.data.entities.search.SearchQueryResultDataEntityMapper
import com.lanvenor.data.entities.search.SearchQueryResultResponseData
import io.reactivex.Flowable

/** Search: autocomplete of topics and nicks, and the topic query. Each answer is checked and mapped. */
class SearchRepositoryImp(val apiService: ApiService) {
    val autoCompleteMapper = AutoCompleteListDataEntityMapper()
    val searchResultMapper = SearchQueryResultDataEntityMapper()

    fun autoCompleteSearch(term: String): Flowable<Any?> =
        apiService.autoCompleteQuery(term).map(AutoCompleteSearchResultMapper(this))
            .map { AutoCompleteSearchEntityMapper(this).invoke(it as AutoCompleteListResponseData) }

    /**
     * Nick results share the AutoCompleteListResponseData type with topic autocomplete, so both
     * come back as the same kind of list answer.
     */
    fun nickSearchList(nick: String): Flowable<Any?> =
        apiService.autoCompleteNick(nick).map(NickSearchListResultMapper(this))
            .map { NickSearchListEntityMapper(this).invoke(it as AutoCompleteListResponseData) }

    /**
     * The query answer is a SearchQueryResultResponseData, a different shape from the two
     * autocomplete answers.
     */
    fun searchQuery(term: String): Flowable<Any?> =
        apiService.searchQuery(term).map(SearchQueryResultMapper(this))
            .map { SearchQueryEntityMapper(this).invoke(it as SearchQueryResultResponseData) }
}
