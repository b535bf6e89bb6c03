/*
 * Wraps the secret key from an authenticator app secret response in its domain entity, with no
 * null handling or transformation.
 */
package com.lanvenor.data.entities.authDevice;

import com.lanvenor.domain.entities.authDevice.AuthenticatorAppSecretEntity;

public final class AuthenticatorAppSecretMapperKt {
    public static final AuthenticatorAppSecretEntity toEntity(AuthenticatorAppSecretResponse response) {
        return new AuthenticatorAppSecretEntity(response.getSecretKey());
    }
}
