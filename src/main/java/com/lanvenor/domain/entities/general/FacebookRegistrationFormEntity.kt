/*
 * Gathers a registration form that joins a Facebook token and user data with a chosen password,
 * its confirmation, birth date, nick and EULA consent.
 */
package com.lanvenor.domain.entities.general

import com.lanvenor.domain.entities.token.BirthDate

/**
 * Every field must be supplied except ReturnUrl, which has a default.
 */
data class FacebookRegistrationFormEntity(
    var Password: String,
    var PasswordConfirm: String,
    var UserId: String,
    var Token: String,
    var UserData: FacebookUserEntity,
    var EulaConfirmed: Boolean,
    var Birthdate: BirthDate,
    var Nick: String,
    var ReturnUrl: String = ""
)
