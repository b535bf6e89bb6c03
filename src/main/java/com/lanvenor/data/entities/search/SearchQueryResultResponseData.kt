package com.lanvenor.data.entities.search

import `__`.m00

/**
 * queryData starts as a default QueryData but is nullable, so callers must still handle null.
 */
data class SearchQueryResultResponseData(
    @m00("QueryData")
    var queryData: QueryData? = QueryData(),
    @m00("RedirectedFrom")
    var redirectedFrom: String? = "",
    @m00("Type")
    var type: String? = ""
)
