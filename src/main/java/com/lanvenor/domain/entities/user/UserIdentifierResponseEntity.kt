/*
 * Pairs a numeric id with a nick; both have defaults, so no arguments are needed.
 */
package com.lanvenor.domain.entities.user

data class UserIdentifierResponseEntity(
    var id: Int = 0,
    var nick: String = ""
)
