/*
 * Builds a CheckAuthenticatorAppEntity from the response's getDummyText value, passed through
 * unchanged with no default when it is missing.
 */
package com.lanvenor.data.entities.authDevice;

import com.lanvenor.domain.entities.authDevice.CheckAuthenticatorAppEntity;

public final class CheckAuthenticatorAppMapperKt {
    public static final CheckAuthenticatorAppEntity toEntity(CheckAuthenticatorAppResponse response) {
        return new CheckAuthenticatorAppEntity(response.getDummyText());
    }
}
