/*
 * Turns a page of topic entities into a TopicsModelResponse. Each topic goes through mapForList,
 * and the output list keeps the input order. Page count, index and size are copied unchanged.
 */
package com.lanvenor.eksisozluk.entities.topics;

import app.core.FlowableMapper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity;

import java.util.ArrayList;

public final class TopicsModelEntityMapper extends FlowableMapper<TopicsModelResponseEntity, TopicsModelResponse> {

    /**
     * Copies the fields a list row shows: day, counts, snapshot, title, nick, type, topic id and
     * entry id. The create-permission description is blank, the draft content is null and both
     * create flags are false.
     */
    public final TopicResponse mapForList(TopicResponseEntity entity) {
        return new TopicResponse(
                entity.getDay(),
                entity.getFullCount(),
                entity.getSnapshot(),
                entity.getMatchedCount(),
                entity.getTitle(),
                "",
                false,
                null,
                entity.getNick(),
                entity.getType(),
                false,
                false,
                entity.getTopicId(),
                entity.getEntryId());
    }

    @Override
    public TopicsModelResponse mapFrom(TopicsModelResponseEntity input) {
        Iterable<TopicResponseEntity> topicResponseData = input.getTopicResponseData();
        // Only the list's initial capacity depends on the input: the collection's size, or 10 when
        // the Iterable is not a Collection. A null topic list throws at the loop below.
        ArrayList<TopicResponse> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicResponseData, 10));
        for (TopicResponseEntity it : topicResponseData) {
            list.add(mapForList(it));
        }

        return new TopicsModelResponse(
                input.getPageCount(),
                input.getPageIndex(),
                input.getPageSize(),
                list
        );
    }
}
