/*
 * Converts an ArrayList of unread-user entities into an ArrayList of UnreadUserResponse in the
 * same order. Each response keeps only the author id and nick.
 */
package com.lanvenor.eksisozluk.entities.general;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.general.UnreadUserResponseEntity;

import java.util.ArrayList;
import java.util.Collection;

public final class UnreadUserEntityResponseMapper extends FlowableMapper<ArrayList<UnreadUserResponseEntity>, ArrayList<UnreadUserResponse>> {
    private UnreadUserResponse mapToResponse(final UnreadUserResponseEntity unreadUserResponseEntity) {
        return new UnreadUserResponse(unreadUserResponseEntity.getAuthorId(), unreadUserResponseEntity.getNick());
    }

    @Override
    public ArrayList<UnreadUserResponse> mapFrom(final ArrayList<UnreadUserResponseEntity> type) {

        ArrayList<UnreadUserResponse> unReadUserResponseList = new ArrayList<>();
        Collection<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(type, 10));

        for (UnreadUserResponseEntity
                unreadUserResponseEntity : type) {
            // Each mapped entry is appended to unReadUserResponseList, which is the returned list.
            // An empty input returns an empty list, and a null input throws when iterated.
            results.add(unReadUserResponseList.add(mapToResponse(unreadUserResponseEntity)));
        }

        return unReadUserResponseList;
    }
}
