/*
 * Builds a ConfirmationAuthenticatorAppEntity from the response's getDummyText value, passed
 * through unchanged with no default applied when it is missing.
 */
package com.lanvenor.data.entities.authDevice;

import com.lanvenor.domain.entities.authDevice.ConfirmationAuthenticatorAppEntity;

public final class ConfirmationAuthenticatorAppMapperKt {
    public static final ConfirmationAuthenticatorAppEntity toEntity(ConfirmationAuthenticatorAppResponse response) {
        return new ConfirmationAuthenticatorAppEntity(response.getDummyText());
    }
}
