/*
 * Holds optional maxDate and minDate strings, each defaulting to empty when omitted.
 */
package com.lanvenor.domain.entities.clientInfo

data class DebeSettingsResponseEntity(
    var maxDate: String? = "",
    var minDate: String? = ""
)
