/*
 * Holds autocomplete results for a query: matching nicks and titles, defaulting to empty lists.
 */
package com.lanvenor.eksisozluk.entities.search

data class AutoCompleteListResponse(
    var nicks: List<String> = listOf(),
    var query: String = "",
    var titles: List<String> = listOf()
)
