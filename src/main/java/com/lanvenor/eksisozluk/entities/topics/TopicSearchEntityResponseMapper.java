/*
 * Turns a topic search entity into a TopicSearchResponse. The redirectedFrom and type strings are
 * copied unchanged. mapFrom builds the topic part through mapToTopicEntity, which keeps only the
 * fields a search result needs and wraps any draft content through mapToDraftContent.
 */
package com.lanvenor.eksisozluk.entities.topics;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.topics.DraftTopicContentEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.domain.entities.topics.TopicSearchResponseEntity;

public final class TopicSearchEntityResponseMapper extends FlowableMapper<TopicSearchResponseEntity, TopicSearchResponse> {

    private final DraftTopicContentResponse mapToDraftContent(DraftTopicContentEntity entity) {
        return new DraftTopicContentResponse(entity.getContent());
    }

    private final TopicResponse mapToTopicEntity(TopicResponseEntity entity) {
        // Only the create-permission description, the create flag, the topic id and the draft
        // content come from the entity. Every other field is an empty string, zero or false, and
        // the draft content stays null when the entity has none.
        return new TopicResponse(
                "",
                0,
                0L,
                0,
                "",
                entity.getCanUserNotCreateTopicDesc(),
                false,
                entity.getDraftContent() != null ? mapToDraftContent(entity.getDraftContent()) : null,
                "",
                "",
                false,
                entity.getCanUserCreateTopic(),
                entity.getTopicId(),
                0L);
    }

    @Override
    public TopicSearchResponse mapFrom(TopicSearchResponseEntity input) {
        // mapToTopicEntity reads getQueryData without a null check, so a search entity with no
        // query data throws a NullPointerException here.
        return new TopicSearchResponse(mapToTopicEntity(input.getQueryData()), input.getRedirectedFrom(), input.getType());
    }

}
