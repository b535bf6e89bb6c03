/*
 * Groups personal settings read by Gson: a nested BirthDateData, a gender string and optional
 * corporate info.
 */
package com.lanvenor.data.entities.settings

import com.google.gson.annotations.SerializedName

data class PersonalData(
    @SerializedName("Birthdate")
    var birthDate: BirthDateData,
    @SerializedName("Gender")
    var gender: String,
    @SerializedName("CorporateInfo")
    var corporateInfo: String?,
)
