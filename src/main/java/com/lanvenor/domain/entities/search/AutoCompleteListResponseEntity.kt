/*
 * Holds a query with its nick and title lists; all can be reassigned and default to empty.
 */
package com.lanvenor.domain.entities.search

data class AutoCompleteListResponseEntity(
    var nicks: List<String> = emptyList(),
    var query: String = "",
    var titles: List<String> = emptyList()
)
