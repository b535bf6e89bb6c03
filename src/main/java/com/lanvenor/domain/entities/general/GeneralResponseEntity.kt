/*
 * Pairs a non-null success flag with a non-null message.
 */
package com.lanvenor.domain.entities.general

data class GeneralResponseEntity(
    var success: Boolean,
    var message: String
)
