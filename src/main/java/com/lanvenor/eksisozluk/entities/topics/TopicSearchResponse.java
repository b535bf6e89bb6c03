/*
 * Mutable holder for one search result: the mapped topic, the string it was redirected from and
 * its type.
 */
package com.lanvenor.eksisozluk.entities.topics;

public final class TopicSearchResponse {
    private TopicResponse queryData;
    private String redirectedFrom;
    private String type;

    /**
     * The arguments are stored as given, with no null checks, so any of the three getters can
     * return null, and a setter can replace a value at any time.
     */
    public TopicSearchResponse(TopicResponse queryData, String redirectedFrom, String type) {
        this.queryData = queryData;
        this.redirectedFrom = redirectedFrom;
        this.type = type;
    }

    public final TopicResponse getQueryData() {
        return this.queryData;
    }

    public final String getRedirectedFrom() {
        return this.redirectedFrom;
    }

    public final String getType() {
        return this.type;
    }

    public final void setQueryData(TopicResponse topicResponse) {
        this.queryData = topicResponse;
    }

    public final void setRedirectedFrom(String str) {
        this.redirectedFrom = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
