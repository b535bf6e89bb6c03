/*
 * Wraps a single info string, empty by default, so the class can be built without arguments.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo

data class DeleteAccountInfoResponse(
    var info: String = ""
)
