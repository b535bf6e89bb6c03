/*
 * Holds email confirmation fields as strings; each defaults to empty, allowing a no-argument
 * constructor.
 */
package com.lanvenor.eksisozluk.entities.loginToken

data class EmailConfirmationResponse(
    var userInfo:String = "",
    var confirmationCode:String = "",
    var confirmationToken:String = "",
    var confirmationHash:String = "",
    var action:String = "",
    var confirmationType:String = ""
)
