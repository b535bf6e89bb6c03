/*
 * Carries a single info string, which is empty until it is set.
 */
package com.lanvenor.domain.entities.deleteAccountInfo

data class DeleteAccountInfoResponseEntity(
    var info: String = ""
)
