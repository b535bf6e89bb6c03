/*
 * Holds a Facebook user's token and profile fields as a Parcelable data class, so it can travel in
 * a Bundle or Intent.
 */
package com.lanvenor.eksisozluk.entities.facebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
data class FacebookUserData(
    var token: String?="",
    var id: String?,
    var email: String?,
    var firstName: String?,
    var lastName: String?,
    var avatarUrl: String?,
    var verified: Boolean?,
    var minAge: Int = 0,
    var gender: String? = "",
    var link: String = "",
    var locale: String = "",

) : Parcelable
