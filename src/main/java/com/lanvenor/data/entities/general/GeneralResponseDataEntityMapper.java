/*
 * Maps a generic success-and-message response, so a missing success flag reads as false and a
 * missing message reads as an empty string.
 */
package com.lanvenor.data.entities.general;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;

public final class GeneralResponseDataEntityMapper {
    public final GeneralResponseEntity mapToEntity(GeneralResponseData dataEntity) {
        return new GeneralResponseEntity(
                dataEntity.getSuccess() != null ? dataEntity.getSuccess() : false,
                dataEntity.getMessage() != null ? dataEntity.getMessage() : "");
    }
}
