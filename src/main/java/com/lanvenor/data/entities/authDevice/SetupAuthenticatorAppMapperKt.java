/*
 * Carries the success value of an authenticator app setup response into
 * SetupAuthenticatorAppEntity unchanged, with no null handling.
 */
package com.lanvenor.data.entities.authDevice;

import com.lanvenor.domain.entities.authDevice.SetupAuthenticatorAppEntity;

public final class SetupAuthenticatorAppMapperKt {
    public static final SetupAuthenticatorAppEntity toEntity(SetupAuthenticatorAppResponse response) {
        return new SetupAuthenticatorAppEntity(response.getSuccess());
    }
}
