package com.lanvenor.data.entities.settings

import `__`.m00

/**
 * birthDate and gender are non-null; only corporateInfo may be null.
 */
data class PersonalData(
    @m00("Birthdate")
    var birthDate: BirthDateData,
    @m00("Gender")
    var gender: String,
    @m00("CorporateInfo")
    var corporateInfo: String?,
)
