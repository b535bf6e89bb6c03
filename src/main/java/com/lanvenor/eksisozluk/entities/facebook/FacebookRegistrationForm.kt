/*
 * Collects the Facebook token, nick, password fields, gender, birth date, user data and EULA flag
 * for registration, as one Parcelable form.
 */
package com.lanvenor.eksisozluk.entities.facebook

import android.os.Parcelable
import com.lanvenor.eksisozluk.entities.loginToken.BirthDate
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every property type to be parcelable, including BirthDate and FacebookUserData.
 */
@Parcelize
data class FacebookRegistrationForm(var token: String,
                                    var userId: String,
                                    var nick: String,
                                    var password: String,
                                    var passwordConfirm: String,
                                    var gender: String? = "",
                                    var birthDate: BirthDate,
                                    var userData: FacebookUserData,
                                    var eulaConfirmed: Boolean) : Parcelable
