/*
 * Pairs a filter name with a checked flag that defaults to true.
 */
package com.lanvenor.eksisozluk.entities.filterItem

data class FilterItemResponse(var filterName: String, var isChecked: Boolean = true)
