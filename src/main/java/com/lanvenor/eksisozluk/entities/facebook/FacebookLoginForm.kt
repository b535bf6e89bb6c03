/*
 * Bundles a Facebook user id, a token and profile data into a Parcelable, with returnUrl
 * defaulting to empty.
 */
package com.lanvenor.eksisozluk.entities.facebook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacebookLoginForm(var userId: String, var token: String, var userData: FacebookUserData, var returnUrl: String = ""): Parcelable
