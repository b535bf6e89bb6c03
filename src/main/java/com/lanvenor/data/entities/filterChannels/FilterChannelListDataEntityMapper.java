/*
 * Turns a channel-filter response into a list of domain channels. A missing id becomes 0, a
 * missing name becomes an empty string and a missing enabled flag becomes false.
 */
package com.lanvenor.data.entities.filterChannels;

import com.lanvenor.domain.entities.filterChannels.FilterChannelResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class FilterChannelListDataEntityMapper {
    private FilterChannelResponseEntity mapToFilterChannel(FilterChannelResponseData data) {
        return new FilterChannelResponseEntity(
                data.getChannelId() != null ? data.getChannelId() : 0,
                data.getChannelName() != null ? data.getChannelName() : "",
                data.getEnabled() != null ? data.getEnabled() : false);
    }

    public final List<FilterChannelResponseEntity> mapToData(FilterChannelBaseResponseData dataEntity) {
        List<FilterChannelResponseEntity> uiModelList = new ArrayList<>();

        // A null or empty channel list produces a new empty ArrayList, never null. The isEmpty
        // check only skips a loop that would add nothing, and items keep their input order.
        if (dataEntity.getFilterChannelList() != null && !dataEntity.getFilterChannelList().isEmpty()) {
            for (var channel : dataEntity.getFilterChannelList()) {
                uiModelList.add(this.mapToFilterChannel(channel));
            }
        }
        return uiModelList;
    }
}
