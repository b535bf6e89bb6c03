/*
 * Maps a list of unread-message users to domain entities, one per input item and in the same
 * order. A missing author id is read as 0 and a missing nick as an empty string.
 */
package com.lanvenor.data.entities.general;

import com.lanvenor.domain.entities.general.UnreadUserResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class UnreadUserDataEntityMapper {
    private UnreadUserResponseEntity mapToUnreadUserEntity(UnreadUserResponseData dataEntity) {
        return new UnreadUserResponseEntity(
                dataEntity.getAuthorId() != null ? dataEntity.getAuthorId() : 0,
                dataEntity.getNick() != null ? dataEntity.getNick() : "");
    }

    public final ArrayList<UnreadUserResponseEntity> mapToList(List<UnreadUserResponseData> data) {
        ArrayList<UnreadUserResponseEntity> list = new ArrayList<>();

        // The input list is iterated directly with no null check, so callers must pass a non-null
        // list. An empty list produces an empty ArrayList.
        for (UnreadUserResponseData unreadDataItem : data) {
            list.add(this.mapToUnreadUserEntity(unreadDataItem));
        }

        return list;
    }
}
