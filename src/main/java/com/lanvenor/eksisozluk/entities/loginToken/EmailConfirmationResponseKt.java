/*
 * Copies each field of an email confirmation request entity, in order, into an
 * EmailConfirmationResponse. toData applies no defaults and no checks.
 */
package com.lanvenor.eksisozluk.entities.loginToken;

import com.lanvenor.domain.entities.token.EmailConfirmationRequestEntity;

public final class EmailConfirmationResponseKt {
    public static final EmailConfirmationResponse toData(EmailConfirmationRequestEntity entity) {
        return new EmailConfirmationResponse(
                entity.getUserInfo(),
                entity.getConfirmationCode(),
                entity.getConfirmationToken(),
                entity.getConfirmationHash(),
                entity.getAction(),
                entity.getConfirmationType()
        );
    }
}
