/*
 * Copies every field of a seeding response into the domain entity in constructor order, with no
 * defaults applied to missing values.
 */
package com.lanvenor.data.entities.general;

import com.lanvenor.domain.entities.general.SeylerSeedingResponseEntity;

public final class SeylerSeedingDataEntityMapper {
    public final SeylerSeedingResponseEntity mapToEntity(SeylerSeedingResponseData dataEntity) {
        // The arguments are positional, so if the constructor's parameter order changes, these
        // getters, including the three image file names, must be reordered to match.
        return new SeylerSeedingResponseEntity(
                dataEntity.getId(),
                dataEntity.getTitle(),
                dataEntity.getSpot(),
                dataEntity.getImageFileName1x1(),
                dataEntity.getImageFileName9x5(),
                dataEntity.getImageFileName9x10(),
                dataEntity.getViewCount(),
                dataEntity.getUrl(),
                dataEntity.getCategoryName(),
                dataEntity.getCategoryUrl());
    }
}
