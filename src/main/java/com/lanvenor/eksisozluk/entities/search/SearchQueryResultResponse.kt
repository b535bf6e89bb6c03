/*
 * Wraps a QueryDataResult with string fields for the redirect source and type, all defaulting to
 * empty values.
 */
package com.lanvenor.eksisozluk.entities.search

data class SearchQueryResultResponse(
    var queryData: QueryDataResult = QueryDataResult(),
    var redirectedFrom: String = "",
    var type: String = ""
)
