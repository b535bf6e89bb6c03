/*
 * Badge text pair with no defaults, so both fields must be given.
 */
package com.lanvenor.domain.entities.user

data class UserBadgeResponseEntity(
    var description: String,
    var name: String
)
