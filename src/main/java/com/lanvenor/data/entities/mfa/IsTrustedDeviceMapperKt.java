/*
 * Translates trusted-device checks in both directions: a response becomes a domain entity, and a
 * domain request becomes the data-layer request object.
 */
package com.lanvenor.data.entities.mfa;

import com.lanvenor.domain.entities.mfa.IsTrustedDeviceRequestEntity;
import com.lanvenor.domain.entities.mfa.IsTrustedDeviceResponseEntity;

public final class IsTrustedDeviceMapperKt {
    /**
     * Only the trusted-client flag is carried into the entity.
     */
    public static final IsTrustedDeviceResponseEntity toEntity(IsTrustedDeviceResponse isTrustedDeviceResponse) {
        return new IsTrustedDeviceResponseEntity(isTrustedDeviceResponse.isTrustedClient());
    }

    public static final IsTrustedDeviceRequest toData(IsTrustedDeviceRequestEntity isTrustedDeviceRequestEntity) {
        return new IsTrustedDeviceRequest(isTrustedDeviceRequestEntity.getClientUniqId());
    }
}
