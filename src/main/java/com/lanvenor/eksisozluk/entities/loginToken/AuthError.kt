/*
 * Holds an error code and its description as two mutable strings.
 */
package com.lanvenor.eksisozluk.entities.loginToken

data class AuthError(
    var error: String,
    var error_description: String
)
