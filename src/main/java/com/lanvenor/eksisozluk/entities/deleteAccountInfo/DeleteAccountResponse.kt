/*
 * Pairs a result string with its message; both default to empty strings.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo

data class DeleteAccountResponse(
    var result: String = "",
    var resultMessage: String = ""
)
