/*
 * Turns a search-query response into domain entities; mapToEntity hands the nested query data to
 * mapToQueryData, and both methods replace null strings with empty ones.
 */
package com.lanvenor.data.entities.search;

import com.lanvenor.domain.entities.search.QueryDataEntity;
import com.lanvenor.domain.entities.search.SearchQueryResultResponseEntity;

public final class SearchQueryResultDataEntityMapper {
    public final QueryDataEntity mapToQueryData(QueryData data) {
        String suggestedTitle = data.getSuggestedTitle();
        // Only the two string fields get defaults; the topic id and the can-create flag pass
        // through exactly as returned.
        if (suggestedTitle == null) {
            suggestedTitle = "";
        }
        String canUserNotCreateTopicDesc = data.getCanUserNotCreateTopicDesc();
        return new QueryDataEntity(data.getTopicId(), data.getCanUserCreateTopic(), suggestedTitle, canUserNotCreateTopicDesc != null ? canUserNotCreateTopicDesc : "");
    }

    public final SearchQueryResultResponseEntity mapToEntity(SearchQueryResultResponseData data) {
        QueryData queryData = data.getQueryData();
        String str = null;
        // A missing query block is replaced by a QueryDataEntity built with its no-argument
        // constructor, so the result never holds a null query entity.
        QueryDataEntity mapToQueryData = queryData != null ? mapToQueryData(queryData) : null;
        if (mapToQueryData == null) {
            mapToQueryData = new QueryDataEntity();
        }
        String redirectedFrom = data.getRedirectedFrom();
        if (redirectedFrom == null) {
            redirectedFrom = "";
        }
        // A null type ends up as the empty string through the check in the constructor call below.
        String type = data.getType();
        if (type != null) {
            str = type;
        }
        return new SearchQueryResultResponseEntity(mapToQueryData, redirectedFrom, str != null ? str : "");
    }
}
