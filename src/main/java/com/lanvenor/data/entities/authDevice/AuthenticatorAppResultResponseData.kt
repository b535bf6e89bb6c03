package com.lanvenor.data.entities.authDevice

import androidx.annotation.Keep
import app.core.m00

@Keep
data class AuthenticatorAppResultResponseData(
    @m00("Status") val status: Int =-1,
    @m00("Message") val message: String = ""
)
