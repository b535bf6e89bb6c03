/*
 * Converts a confirm-email response into a ConfirmEmailEntity by copying status, message, ticket
 * and confirmation hash in that order, with no defaults substituted for null values.
 */
package com.lanvenor.data.entities.mfa;

import com.lanvenor.domain.entities.mfa.ConfirmEmailEntity;

public final class ConfirmEmailMapperKt {
    public static final ConfirmEmailEntity toEntity(ConfirmEmailResponseData confirmEmailResponseData) {
        return new ConfirmEmailEntity(confirmEmailResponseData.getStatus(), confirmEmailResponseData.getMessage(), confirmEmailResponseData.getTicket(), confirmEmailResponseData.getConfirmationHash());
    }
}
