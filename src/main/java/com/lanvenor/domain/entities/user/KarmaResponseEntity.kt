/*
 * Mutable name and value pair that can be built with no arguments.
 */
package com.lanvenor.domain.entities.user

data class KarmaResponseEntity(
    var name: String = "",
    var value: Int = 0
)
