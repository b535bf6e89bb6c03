/*
 * Holds two required, non-null date strings as a mutable pair.
 */
package com.lanvenor.eksisozluk.entities.clientInfo

data class DebeSettingsResponse(
    var maxDate: String,
    var minDate: String
)
