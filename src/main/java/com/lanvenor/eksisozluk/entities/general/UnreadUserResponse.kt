/*
 * Holds a user's authorId and nick, defaulting to 0 and empty.
 */
package com.lanvenor.eksisozluk.entities.general

data class UnreadUserResponse(
    var authorId: Int = 0,
    var nick: String = ""
)
