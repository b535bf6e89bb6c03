/*
 * Holds a result string and its message, both empty unless they are set.
 */
package com.lanvenor.domain.entities.deleteAccountInfo

data class DeleteAccountResponseEntity(
    var result: String = "",
    var resultMessage: String = ""
)
