/*
 * Copies a trusted-device info response into TrustedDeviceInfoEntity field by field (id, client
 * info, platform, IP address, last-seen date and device type), with no null defaults applied.
 */
package com.lanvenor.data.entities.mfa;

import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;

public final class TrustedDeviceInfoMapperKt {
    public static final TrustedDeviceInfoEntity toEntity(TrustedDeviceInfoResponseData trustedDeviceInfoResponseData) {
        return new TrustedDeviceInfoEntity(trustedDeviceInfoResponseData.getId(), trustedDeviceInfoResponseData.getClientInfo(), trustedDeviceInfoResponseData.getPlatform(), trustedDeviceInfoResponseData.getIpAddress(), trustedDeviceInfoResponseData.getLastSeenDate(), trustedDeviceInfoResponseData.getDeviceType());
    }
}
