/*
 * Carries a success flag and a message, with no defaults for either.
 */
package com.lanvenor.eksisozluk.entities.general

data class GeneralResponse(
    var success: Boolean,
    var message: String
)
