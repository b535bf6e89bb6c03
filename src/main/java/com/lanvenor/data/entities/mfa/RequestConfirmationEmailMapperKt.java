/*
 * Builds a RequestConfirmationEmailEntity from the request-confirmation-email response, replacing
 * each missing field with a non-null default so that no constructor argument here is null.
 */
package com.lanvenor.data.entities.mfa;

import com.lanvenor.domain.entities.mfa.RequestConfirmationEmailEntity;

public final class RequestConfirmationEmailMapperKt {
    public static final RequestConfirmationEmailEntity toEntity(RequestConfirmationEmailResponse requestConfirmationEmailResponse) {
        String confirmationToken = requestConfirmationEmailResponse.getConfirmationToken();
        // This empty default is used only for the masked mail at the end; every other string field
        // falls back to its own empty string when the response returns null.
        String str = "";
        if (confirmationToken == null) {
            confirmationToken = "";
        }
        String confirmationHash = requestConfirmationEmailResponse.getConfirmationHash();
        if (confirmationHash == null) {
            confirmationHash = "";
        }
        String creationTime = requestConfirmationEmailResponse.getCreationTime();
        if (creationTime == null) {
            creationTime = "";
        }
        String expireTime = requestConfirmationEmailResponse.getExpireTime();
        if (expireTime == null) {
            expireTime = "";
        }
        String confirmationType = requestConfirmationEmailResponse.getConfirmationType();
        if (confirmationType == null) {
            confirmationType = "";
        }
        Boolean isLimitExceeded = requestConfirmationEmailResponse.isLimitExceeded();
        // A null limit flag counts as not exceeded, so callers see false rather than a missing
        // value.
        boolean booleanValue = isLimitExceeded != null ? isLimitExceeded.booleanValue() : false;
        String maskedMail = requestConfirmationEmailResponse.getMaskedMail();
        if (maskedMail != null) {
            str = maskedMail;
        }
        // Argument order follows the reads above: token, hash, creation time, expire time,
        // confirmation type, limit flag, masked mail.
        return new RequestConfirmationEmailEntity(confirmationToken, confirmationHash, creationTime, expireTime, confirmationType, booleanValue, str);
    }
}
