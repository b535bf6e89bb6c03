/*
 * Groups a birth date, gender and nullable corporate information as mutable fields.
 */
package com.lanvenor.domain.entities.settings

data class PersonalEntity(
    var Birthdate: BirthDateEntity,
    var gender: String,
    var corporateInfo: String?,
)
