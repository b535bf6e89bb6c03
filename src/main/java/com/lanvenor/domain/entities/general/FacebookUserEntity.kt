/*
 * Holds nullable user profile fields; only MinAge and Gender can be omitted when constructing it.
 */
package com.lanvenor.domain.entities.general

data class FacebookUserEntity(
    var Id: String?,
    var Email: String?,
    var FirstName: String?,
    var LastName: String?,
    var MinAge: Int? = 0,
    var Gender: String? = "",
    var AvatarUrl: String?
)
