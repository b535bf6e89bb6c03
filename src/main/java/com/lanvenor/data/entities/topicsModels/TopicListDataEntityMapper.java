/*
 * Converts a paged topic-list payload from the data layer into the domain's paged topic entity.
 * mapToEntity copies the three paging numbers as given, then walks the topics in order and passes
 * each through mapToEntityList, collecting the results in a new list with the same order. Each
 * topic's nullable strings, numbers and flags become "", 0 or false, and the create flag, its
 * description and the draft slot get false, "" and null. No state is kept between calls.
 */
package com.lanvenor.data.entities.topicsModels;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity;

import java.util.ArrayList;

public final class TopicListDataEntityMapper {
    
    public TopicListDataEntityMapper() {
        super();
    }
    
    /**
     * Maps a single TopicResponseData into a domain-level Entity, handling nulls with safe defaults.
     */
    private final com.lanvenor.domain.entities.topics.TopicResponseEntity mapToEntityList(com.lanvenor.data.entities.topicsModels.TopicResponseData topicResponseData) {
        String day = topicResponseData.getDay();
        Long snapshot = topicResponseData.getSnapshot();
        Integer fullCount = topicResponseData.getFullCount();
        Boolean sensitiveContent = topicResponseData.isSensitiveContent();
        String type = topicResponseData.getType();
        String nick = topicResponseData.getNick();
        Integer matchedCount = topicResponseData.getMatchedCount();
        String title = topicResponseData.getTitle();
        Long topicId = topicResponseData.getTopicId();
        Long entryId = topicResponseData.getEntryId();
        // The fields not taken from the data get the constructor's defaults
        return new TopicResponseEntity(
                day == null ? "" : day,
                fullCount != null ? fullCount.intValue() : 0,
                snapshot != null ? snapshot.longValue() : 0L,
                matchedCount != null ? matchedCount.intValue() : 0,
                sensitiveContent != null ? sensitiveContent.booleanValue() : false,
                false,
                "",
                title == null ? "" : title,
                type == null ? "" : type,
                null,
                nick == null ? "" : nick,
                topicId != null ? topicId.longValue() : 0L,
                entryId != null ? entryId.longValue() : 0L);
    }
    
    /**
     * Maps TopicsModelResponseData to TopicsModelResponseEntity.
     */
    public final com.lanvenor.domain.entities.topics.TopicsModelResponseEntity mapToEntity(com.lanvenor.data.entities.topicsModels.TopicsModelResponseData data) {
        // The three paging numbers are primitive ints and pass through unchanged; only the
        // per-topic fields get defaults.
        int pageCount = data.getPageCount();
        int pageIndex = data.getPageIndex();
        int pageSize = data.getPageSize();
        Iterable<TopicResponseData> topicResponseData = data.getTopicResponseData();
        // collectionSizeOrDefault gives the collection's size, or 10 when the Iterable is not a
        // Collection, and only presizes the list; e.g. 25 topics presize it to 25.
        ArrayList<TopicResponseEntity> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicResponseData, 10));
        // The topic collection is used directly with no empty-list fallback, so it must not be
        // null; items keep their input order.
        for (TopicResponseData item : topicResponseData) {
            list.add(mapToEntityList(item));
        }
        return new TopicsModelResponseEntity(pageCount, pageIndex, pageSize, list);
    }
}
