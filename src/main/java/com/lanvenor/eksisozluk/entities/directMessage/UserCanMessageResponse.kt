/*
 * Tells whether sending is allowed, with latest-entry date strings and a message.
 */
package com.lanvenor.eksisozluk.entities.directMessage

data class UserCanMessageResponse(
    var canSend: Boolean,
    var latestEntryDate: String,
    var latestEntryTurkishDateDiff: String,
    var message: String
)
