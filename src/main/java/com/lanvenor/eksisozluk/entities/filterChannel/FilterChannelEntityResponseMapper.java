/*
 * Turns a list of domain filter-channel entities into FilterChannelResponse objects. Each keeps
 * its id and enabled flag, and a null name is replaced by an empty string. Callers use mapToData,
 * since this class does not extend FlowableMapper.
 */
package com.lanvenor.eksisozluk.entities.filterChannel;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.filterChannels.FilterChannelResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterChannelEntityResponseMapper {

    private FilterChannelResponse mapToFilterChannel(final FilterChannelResponseEntity filterChannelResponseEntity) {
        return new FilterChannelResponse(
                filterChannelResponseEntity.getChannelId(),
                filterChannelResponseEntity.getChannelName() == null ? "" : filterChannelResponseEntity.getChannelName(),
                filterChannelResponseEntity.getEnabled()
        );
    }

    public final List<FilterChannelResponse> mapToData(final List<FilterChannelResponseEntity> response) {

        List<FilterChannelResponse> list = new ArrayList<>();
        Collection<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(response, 10));

        // Entities are mapped and appended in input order, so an empty input gives an empty list.
        // A null input throws when iterated.
        for (final FilterChannelResponseEntity data : response) {
            results.add(list.add(mapToFilterChannel(data)));
        }

        return list;
    }
}
