/*
 * Copies the status and message of authenticator app result data into AuthenticatorAppResultEntity
 * in that order, with no defaults.
 */
package com.lanvenor.data.entities.authDevice;

import com.lanvenor.domain.entities.authDevice.AuthenticatorAppResultEntity;

public final class AuthenticatorAppResultMapperKt {
    public static final AuthenticatorAppResultEntity toEntity(AuthenticatorAppResultResponseData data) {
        return new AuthenticatorAppResultEntity(data.getStatus(), data.getMessage());
    }
}
