/*
 * Holds one buddy-feed item: an entry, its topic, the authors who favorited it and a hot flag. The
 * four-argument constructor stores these values and then, when the entry is not null, copies the
 * topic, the author list and the hot flag into the entry itself, so anyone reading only the entry
 * sees them too. The setters change only this object's fields and leave the entry's copies as they
 * were. The no-argument constructor goes through the mask constructor to get default values.
 */
package com.lanvenor.eksisozluk.entities.buddyEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BuddyEntriesResponse {
    private EntryResponse entryResponseData;
    private List<AuthorResponse> favoritedAuthorResponseData;
    private Boolean isHot;
    private TopicResponse topicResponseData;

    public BuddyEntriesResponse() {
        // Mask 15 is 1|2|4|8, so all four arguments are replaced: a new EntryResponse, a new
        // TopicResponse, an empty list and FALSE. The main constructor then writes these defaults
        // into the new entry.
        this(null, null, null, null, 15, null);
    }

    public final EntryResponse getEntryResponseData() {
        return this.entryResponseData;
    }

    public final List<AuthorResponse> getFavoritedAuthorResponseData() {
        return this.favoritedAuthorResponseData;
    }

    public final TopicResponse getTopicResponseData() {
        return this.topicResponseData;
    }

    public final Boolean isHot() {
        return this.isHot;
    }

    public final void setEntryResponseData(EntryResponse entryResponse) {
        this.entryResponseData = entryResponse;
    }

    public final void setFavoritedAuthorResponseData(List<AuthorResponse> list) {
        this.favoritedAuthorResponseData = list;
    }

    public final void setHot(Boolean bool) {
        this.isHot = bool;
    }

    public final void setTopicResponseData(TopicResponse topicResponse) {
        this.topicResponseData = topicResponse;
    }

    /**
     * Unlike the mask constructor, this one keeps null arguments as null. With a null entry all
     * three copy steps are skipped, but the other fields are still stored.
     */
    public BuddyEntriesResponse(EntryResponse entryResponse, TopicResponse topicResponse, List<AuthorResponse> list, Boolean bool) {
        this.entryResponseData = entryResponse;
        this.topicResponseData = topicResponse;
        this.favoritedAuthorResponseData = list;
        this.isHot = bool;
        EntryResponse entryResponse2 = this.entryResponseData;
        if (entryResponse2 != null) {
            entryResponse2.setTopicResponse(topicResponse);
        }
        EntryResponse entryResponse3 = this.entryResponseData;
        if (entryResponse3 != null) {
            entryResponse3.setFavoritedAuthorResponse(this.favoritedAuthorResponseData);
        }
        EntryResponse entryResponse4 = this.entryResponseData;
        if (entryResponse4 != null) {
            Boolean bool2 = this.isHot;
            // A null hot flag reaches the entry as false, while this object's own isHot field
            // keeps the null.
            entryResponse4.setHot(bool2 != null ? bool2.booleanValue() : false);
        }
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default.
    public BuddyEntriesResponse(EntryResponse entryResponse, TopicResponse topicResponse, List list, Boolean bool, int i, DefaultConstructorMarker constructorMarker) {
        // For example, mask 6 (2|4) keeps the given entry and hot flag but puts a new
        // TopicResponse and an empty list in place of the given topic and list.
        this((i & 1) != 0 ? new EntryResponse() : entryResponse, (i & 2) != 0 ? new TopicResponse() : topicResponse, (i & 4) != 0 ? EmptyList.INSTANCE : list, (i & 8) != 0 ? Boolean.FALSE : bool);
    }
}
