/*
 * Converts a domain seeding entity into a SeylerSeedingResponse that holds no nulls. A missing id
 * or view count becomes 0, and each missing text field becomes an empty string.
 */
package com.lanvenor.eksisozluk.entities.general;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.general.SeylerSeedingResponseEntity;

public final class SeylerSeedingResponseMapper extends FlowableMapper<SeylerSeedingResponseEntity, SeylerSeedingResponse> {

    @Override
    public SeylerSeedingResponse mapFrom(final SeylerSeedingResponseEntity type) {
        // The last two constructor arguments are always empty strings. For example, an entity with
        // only title "abc" set yields id 0, view count 0, title "abc", and "" for every other
        // string.
        return new SeylerSeedingResponse(
                type.getId() != null ? type.getId() : 0,
                type.getTitle() == null ? "" : type.getTitle(),
                type.getSpot() == null ? "" : type.getSpot(),
                type.getImageFileName1x1() == null ? "" : type.getImageFileName1x1(),
                type.getImageFileName9x5() == null ? "" : type.getImageFileName9x5(),
                type.getImageFileName9x10() == null ? "" : type.getImageFileName9x10(),
                type.getViewCount() != null ? type.getViewCount() : 0,
                type.getUrl() == null ? "" : type.getUrl(),
                type.getCategoryName() == null ? "" : type.getCategoryName(),
                type.getCategoryUrl() != null ? type.getCategoryUrl() : "",
                "",
                ""
        );
    }
}
