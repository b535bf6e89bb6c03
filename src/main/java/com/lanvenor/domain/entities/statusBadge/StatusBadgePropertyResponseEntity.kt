/*
 * Holds a status badge's icon URL, button text, header, description and integer type, defaulting
 * to empty strings and zero.
 */
package com.lanvenor.domain.entities.statusBadge

data class StatusBadgePropertyResponseEntity(
    var iconUrl: String = "",
    var buttonText: String = "",
    var header: String = "",
    var description: String = "",
    var type: Int = 0
)
