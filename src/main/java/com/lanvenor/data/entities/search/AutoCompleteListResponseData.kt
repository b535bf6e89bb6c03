package com.lanvenor.data.entities.search

import `__`.m00

/**
 * Every field has a default, so a no-argument instance holds empty lists and an empty query.
 */
data class AutoCompleteListResponseData(
    @m00("Nicks")
    var nicks: List<String> = listOf(),
    @m00("Query")
    var query: String = "",
    @m00("Titles")
    var titles: List<String> = listOf()
)
