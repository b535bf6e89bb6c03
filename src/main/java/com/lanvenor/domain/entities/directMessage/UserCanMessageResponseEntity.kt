/*
 * Holds whether sending is allowed, with latest-entry date strings and a message.
 */
package com.lanvenor.domain.entities.directMessage

data class UserCanMessageResponseEntity(
    var canSend: Boolean,
    var latestEntryDate: String,
    var latestEntryTurkishDateDiff: String,
    var message: String
)
