/*
 * Copies the ad display type and the getDroid and getIOS values of a VersionInfoEntity into a
 * VersionInfoResponse in that order, without defaults.
 */
package com.lanvenor.eksisozluk.entities.general;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.version.VersionInfoEntity;

public final class VersionInfoResponseMapper extends FlowableMapper<VersionInfoEntity, VersionInfoResponse> {
    @Override
    public VersionInfoResponse mapFrom(final VersionInfoEntity type) {
        return new VersionInfoResponse(
                type.getAdDisplayType(),
                type.getDroid(),
                type.getIOS()
        );
    }
}
