/*
 * Converts a domain topic-creator info entity into a TopicCreatorInfoResponse. It copies the
 * made-visible-by id, the following and three blocking flags, the result and the response message.
 */
package com.lanvenor.eksisozluk.entities.general;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.general.TopicCreatorInfoResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

public final class TopicCreatorInfoEntityResponseMapper extends FlowableMapper<TopicCreatorInfoResponseEntity, TopicCreatorInfoResponse> {

    @Override
    public TopicCreatorInfoResponse mapFrom(final TopicCreatorInfoResponseEntity type) {
        return new TopicCreatorInfoResponse(
                type.getMadeVisibleById(),
                new AuthorResponse(
                        type.getMadeVisibleBy().getId(),
                        type.getMadeVisibleBy().getNick(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                ),
                type.isFollowing(),
                type.isBlocked(),
                type.isBlockedByAuthor(),
                type.isIndexTitlesBlocked(),
                type.getResult(),
                type.getResponseMessage()
        );
    }
}
