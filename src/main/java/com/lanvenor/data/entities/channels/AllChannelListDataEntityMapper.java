/*
 * Converts a channel-list response into its domain entity: mapToEntity walks the optional channel
 * list and hands each element to mapToChannel, which replaces every missing field with a fixed
 * default, so the result always holds a non-null list of fully filled channels.
 */
package com.lanvenor.data.entities.channels;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.channels.AllChannelListResponseEntity;
import com.lanvenor.domain.entities.channels.ChannelResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AllChannelListDataEntityMapper {

    /**
     * A null string becomes "", a null number becomes 0 and a null isPublic becomes false; for
     * example id null and priority 3 give a channel with id 0 and priority 3. The constructor is
     * positional, so description, displayName, id, isPublic, name, priority must stay in this
     * order.
     */
    private final ChannelResponseEntity mapToChannel(ChannelResponseData channelResponseData) {
        String description = channelResponseData.getDescription();
        if (description == null) {
            description = "";
        }
        Integer id = channelResponseData.getId();
        int idValue = id != null ? id.intValue() : 0;
        String displayName = channelResponseData.getDisplayName();
        String displayNameData = displayName == null ? "" : displayName;
        Boolean isPublic = channelResponseData.isPublic();
        boolean isPublicValue = isPublic != null ? isPublic.booleanValue() : false;
        String name = channelResponseData.getName();
        if (name == null) {
            name = "";
        }
        Integer priority = channelResponseData.getPriority();
        int priorityValue = priority != null ? priority.intValue() : 0;
        return new ChannelResponseEntity(description, displayNameData, idValue, isPublicValue, name, priorityValue);
    }


    public final AllChannelListResponseEntity mapToEntity(AllChannelListResponseData allChannelListResponseData) {
        List<ChannelResponseData> allChannels = allChannelListResponseData.getAllChannels();
        List list;
        if (allChannels != null) {
            Iterable<ChannelResponseData> iterable = allChannels;
            // A List is a Collection, so collectionSizeOrDefault returns its real size and the
            // array is sized once; the 10 would only apply to a non-collection iterable.
            Collection<ChannelResponseEntity> dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ChannelResponseData item : iterable) {
                ChannelResponseEntity channelResponseEntity = mapToChannel(item);
                dest.add(channelResponseEntity);
            }
            list = (List) dest;
        } else {
            // A missing channel list becomes an empty list, never null.
            list = EmptyList.INSTANCE;
        }
        return new AllChannelListResponseEntity(list);
    }
}
