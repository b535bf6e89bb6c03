/*
 * A singleton object that converts EmailConfirmationResponseData to an entity through toEntity in
 * EmailConfirmationResponseDataKt. It holds no state, so unlike the token steps it takes no
 * repository or injected mapper.
 */
package com.lanvenor.data.repository.login

import com.lanvenor.data.entities.loginToken.EmailConfirmationResponseData
import com.lanvenor.data.entities.loginToken.EmailConfirmationResponseDataKt

import kotlin.jvm.internal.Lambda

internal object LoginRepositoryImplValidateEmailConfirmationCode2 : Lambda<Any?>(1), Function1<EmailConfirmationResponseData, Any?> {
    override fun invoke(emailConfirmationResponseData: EmailConfirmationResponseData): Any? {
        return EmailConfirmationResponseDataKt.toEntity(emailConfirmationResponseData)
    }
}
