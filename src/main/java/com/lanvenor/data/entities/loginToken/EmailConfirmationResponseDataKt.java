/*
 * Turns an email-confirmation response into the matching request entity by copying five fields
 * unchanged and sending the confirmation type as its constant name.
 */
package com.lanvenor.data.entities.loginToken;

import com.lanvenor.domain.entities.token.EmailConfirmationRequestEntity;

public final class EmailConfirmationResponseDataKt {
    public static final EmailConfirmationRequestEntity toEntity(EmailConfirmationResponseData emailConfirmationResponseData) {
        // name() gives the Java constant, for example RESET_PASSWORD, not the reset_password form
        // used in JSON.
        return new EmailConfirmationRequestEntity(emailConfirmationResponseData.getUserInfo(), emailConfirmationResponseData.getConfirmationCode(), emailConfirmationResponseData.getConfirmationToken(), emailConfirmationResponseData.getConfirmationHash(), emailConfirmationResponseData.getAction(), emailConfirmationResponseData.getConfirmationType().name());
    }
}
