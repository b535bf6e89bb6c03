/*
 * Mutable email-confirmation request whose six string fields all default to empty, so it can be
 * built with no arguments.
 */
package com.lanvenor.domain.entities.token

data class EmailConfirmationRequestEntity(
    var userInfo: String = "",
    var confirmationCode: String = "",
    var confirmationToken: String = "",
    var confirmationHash: String = "",
    var action: String = "",
    var confirmationType: String = ""
)
