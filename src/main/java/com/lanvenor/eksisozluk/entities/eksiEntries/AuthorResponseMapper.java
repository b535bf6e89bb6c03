/*
 * Maps a list of author domain entities into AuthorResponse objects, one per entity in the same
 * order; unlike the reduced author mappings in the message and entry mappers, it keeps the
 * picture, buddy, verified, self and follow flags and the status badge.
 */
package com.lanvenor.eksisozluk.entities.eksiEntries;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AuthorResponseMapper extends FlowableMapper {
    /**
     * A null status badge stays null, otherwise a new StatusBadgeEntityResponseMapper converts it;
     * the last two flags are always false.
     */
    private final AuthorResponse mapToAuthorResponse(AuthorResponseEntity entity) {
        return new AuthorResponse(
                entity.getId(),
                entity.getNick(),
                entity.getPicture(),
                entity.isBuddy(),
                entity.isVerified(),
                entity.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(entity.getStatusBadge()) : null,
                entity.isMe(),
                entity.isFollowCurrentUser(),
                false,
                false);
    }

    @Override
    public Object mapFrom(Object o) {
        // The raw List cast routes to the typed list overload; a non-List argument throws a
        // ClassCastException.
        return mapFrom((List) o);
    }

    public List<AuthorResponse> mapFrom(List<AuthorResponseEntity> entity) {
        ArrayList<AuthorResponse> authors = new ArrayList<>();
        Collection<Boolean> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entity, 10));
        for (AuthorResponseEntity author : entity) {
            results.add(authors.add(mapToAuthorResponse(author)));
        }
        return authors;
    }
}
