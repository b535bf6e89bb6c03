/*
 * Groups a BirthDate and a gender string with a corporateInfo string that may be null.
 */
package com.lanvenor.eksisozluk.entities.settings

data class EksiPersonal(
    var birthDate: BirthDate,
    var gender: String,
    var corporateInfo: String?
)
