/*
 * Turns a domain AllChannelListResponseEntity into an AllChannelListResponse. mapFrom walks the
 * entity's channels in their original order, and mapToResponse copies each channel's six fields
 * into a ChannelResponse.
 */
package com.lanvenor.eksisozluk.entities.channels;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.channels.AllChannelListResponseEntity;
import com.lanvenor.domain.entities.channels.ChannelResponseEntity;

import java.util.ArrayList;

public final class AllChannelEntityListMapper extends FlowableMapper<AllChannelListResponseEntity, AllChannelListResponse> {

    public AllChannelListResponse mapFrom(AllChannelListResponseEntity from) {

        Iterable<ChannelResponseEntity> allChannels = from.getAllChannels();
        // collectionSizeOrDefault gives the real size when the iterable is a Collection and 10
        // otherwise. It only presizes the list, so a wrong guess costs extra growth, not
        // correctness.
        ArrayList<ChannelResponse> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allChannels, 10));
        for (ChannelResponseEntity channel : allChannels) {
            list.add(mapToResponse(channel));
        }
        return new AllChannelListResponse(list);
    }

    private ChannelResponse mapToResponse(ChannelResponseEntity response){

        return new ChannelResponse(
                response.getDescription(),
                response.getDisplayName(),
                response.getId(),
                response.isPublic(),
                response.getName(),
                response.getPriority()
        );
    }
}
