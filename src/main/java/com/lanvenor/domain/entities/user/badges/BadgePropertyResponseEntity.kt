/*
 * Mutable data class for one badge; every field is nullable, defaulting to an empty string, zero
 * or false.
 */
package com.lanvenor.domain.entities.user.badges

data class BadgePropertyResponseEntity(

    var description: String? = "",
    var displayOrder: Int? = 0,
    var id: Int? = 0,
    var imageUrl: String? = "",
    var name: String? = "",
    var owned: Boolean? = false,
    var selected: Boolean? = false,
    var showInactive: Boolean? = false
)
