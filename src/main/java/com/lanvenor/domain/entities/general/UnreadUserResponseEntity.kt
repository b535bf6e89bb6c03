/*
 * Pairs an author id with a nick, defaulting to zero and empty.
 */
package com.lanvenor.domain.entities.general

data class UnreadUserResponseEntity(
    var authorId: Int = 0,
    var nick: String = ""
)
