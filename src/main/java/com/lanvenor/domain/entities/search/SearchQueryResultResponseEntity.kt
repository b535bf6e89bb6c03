/*
 * Wraps a QueryDataEntity; the default argument builds a new one per call, so default-built
 * objects do not share mutable query data.
 */
package com.lanvenor.domain.entities.search

data class SearchQueryResultResponseEntity(
    var queryData: QueryDataEntity = QueryDataEntity(),
    var redirectedFrom: String = "",
    var type: String = ""
)
