/*
 * Maps a developer-flag response to its domain entity, and a missing isDeveloper value is read as
 * false.
 */
package com.lanvenor.data.entities.general;

import com.lanvenor.domain.entities.general.DeveloperResponseEntity;

public final class DeveloperEntityMapper {
    public final DeveloperResponseEntity mapToEntity(DeveloperResponseData dataEntity) {
        return new DeveloperResponseEntity(dataEntity.isDeveloper() != null ? dataEntity.isDeveloper() : false);
    }
}
