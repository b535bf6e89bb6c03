/*
 * Builds a version entity from a response, defaulting a null ad display type to 0 and null Android
 * or iOS values to empty strings, passed in that order.
 */
package com.lanvenor.data.entities.version;

import com.lanvenor.domain.entities.version.VersionInfoEntity;

final public class VersionInfoDataEntityMapper {
    public final VersionInfoEntity mapToEntity(VersionInfoResponseData versionInfoResponseData) {
        return new VersionInfoEntity(
                versionInfoResponseData.getAdDisplayType() != null ? versionInfoResponseData.getAdDisplayType() : 0,
                versionInfoResponseData.getDroid() != null ? versionInfoResponseData.getDroid() : "",
                versionInfoResponseData.getIOS() != null ? versionInfoResponseData.getIOS() : ""
        );
    }
}
