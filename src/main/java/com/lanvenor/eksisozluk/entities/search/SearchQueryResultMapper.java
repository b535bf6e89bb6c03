/*
 * Converts a search result into a SearchQueryResultResponse. mapFrom maps the nested query data
 * with mapToQueryDataResult and passes the redirect source and the type through unchanged.
 */
package com.lanvenor.eksisozluk.entities.search;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.search.QueryDataEntity;
import com.lanvenor.domain.entities.search.SearchQueryResultResponseEntity;

public final class SearchQueryResultMapper
        extends FlowableMapper<SearchQueryResultResponseEntity, SearchQueryResultResponse> {
    /**
     * A null query data object makes this method throw when it reads the topic id.
     */
    public final QueryDataResult mapToQueryDataResult(QueryDataEntity input) {
        long topicId = input.getTopicId();
        boolean canUserCreateTopic = input.getCanUserCreateTopic();
        String userNotCanUseDesc = input.getCanUserNotCreateTopicDesc();
        String suggestedTitle = input.getSuggestedTitle();
        // The constructor takes the suggested title before the cannot-create description, the
        // reverse of the order they are read in.
        return new QueryDataResult(topicId, canUserCreateTopic, suggestedTitle, userNotCanUseDesc);
    }

    @Override
    public SearchQueryResultResponse mapFrom(SearchQueryResultResponseEntity input) {
        return new SearchQueryResultResponse(
                mapToQueryDataResult(input.getQueryData()),
                input.getRedirectedFrom(),
                input.getType()
        );
    }
}
