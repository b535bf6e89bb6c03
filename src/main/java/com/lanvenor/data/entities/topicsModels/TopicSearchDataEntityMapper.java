/*
 * Converts a topic search response into the domain search entity. mapToEntity turns a missing type
 * or redirect source into "", then either maps the nested query topic through mapToTopicEntity or
 * builds a default topic when it is absent, so the result always holds a non-null topic.
 * mapToTopicEntity keeps only the topic id, the create-permission flag with its description, and
 * any draft content, which goes through mapToDraftContent. Every other topic field is left blank,
 * zero or false, and the class holds no state.
 */
package com.lanvenor.data.entities.topicsModels;

import com.lanvenor.domain.entities.topics.DraftTopicContentEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.domain.entities.topics.TopicSearchResponseEntity;

/**
 * Mapper for TopicSearchResponseData -> TopicSearchResponseEntity
 */
public final class TopicSearchDataEntityMapper {
    
    public TopicSearchDataEntityMapper() {
        super();
    }
    
    /**
     * Maps TopicSearchResponseData to TopicSearchResponseEntity
     */
    public final com.lanvenor.domain.entities.topics.TopicSearchResponseEntity mapToEntity(com.lanvenor.data.entities.topicsModels.TopicSearchResponseData data) {
        // A missing type or redirect source becomes "", so the result never holds null for these
        // two strings.
        String type = data.getType();
        if (type == null) {
            type = "";
        }
        String redirectedFrom = data.getRedirectedFrom();
        if (redirectedFrom == null) {
            redirectedFrom = "";
        }
        TopicResponseData queryData = data.getQueryData();
        TopicResponseEntity topicEntity;
        // The fallback topic equals what mapToTopicEntity returns for a source whose nullable
        // fields are all null and whose create flag is false.
        if (queryData != null) {
            topicEntity = mapToTopicEntity(queryData);
        } else {
            // The fields not given here get the constructor's defaults
            topicEntity = new TopicResponseEntity(
                    "",
                    0,
                    0L,
                    0,
                    false,
                    false,
                    "",
                    "",
                    "",
                    null,
                    "",
                    0L,
                    0L);
        }
        // The constructor takes topic, redirect source and type in that order, which is not the
        // order the values were read.
        return new TopicSearchResponseEntity(topicEntity, redirectedFrom, type);
    }
    
    /**
     * Maps TopicResponseData to TopicResponseEntity
     */
    private final com.lanvenor.domain.entities.topics.TopicResponseEntity mapToTopicEntity(com.lanvenor.data.entities.topicsModels.TopicResponseData entity) {
        Long topicId = entity.getTopicId();
        // The create flag is a primitive boolean, so it is copied without a default.
        boolean canUserCreateTopic = entity.getCanUserCreateTopic();
        String canUserNotCreateTopicDesc = entity.getCanUserNotCreateTopicDesc();
        DraftTopicContentData draftEntryData = entity.getDraftEntryData();
        // An absent draft stays null rather than becoming an empty draft, so anything reading the
        // topic must handle a null draft.
        DraftTopicContentEntity draftContent = draftEntryData != null ? mapToDraftContent(draftEntryData) : null;
        // The fields not taken from the data get the constructor's defaults
        return new TopicResponseEntity(
                "",
                0,
                0L,
                0,
                false,
                canUserCreateTopic,
                canUserNotCreateTopicDesc == null ? "" : canUserNotCreateTopicDesc,
                "",
                "",
                draftContent,
                "",
                topicId != null ? topicId.longValue() : 0L,
                0L);
    }
    
    /**
     * Maps DraftTopicContentData to DraftTopicContentEntity
     */
    private final com.lanvenor.domain.entities.topics.DraftTopicContentEntity mapToDraftContent(com.lanvenor.data.entities.topicsModels.DraftTopicContentData entity) {
        String content = entity.getContent();
        // A null draft body becomes "", e.g. a draft with no content maps to a draft entity with
        // content "".
        return new DraftTopicContentEntity(content == null ? "" : content);
    }
}
