/*
 * Holds a mutable domain model of a matter's detail info: flags, counters, texts, the author, a
 * status badge and the page of answers. It is filled in one of two ways. The 22-argument
 * constructor stores each value as given. The constructor that takes a bit mask first swaps each
 * masked parameter for a default and then delegates to the 22-argument constructor. The
 * no-argument constructor masks all 22 parameters, so every field starts at its default. Getters
 * and setters then read or replace single fields without checks.
 */
package com.lanvenor.domain.entities.mattersDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;

public final class MattersDetailInfoResponseEntity {
    private boolean active;
    private boolean allowsAnswers;
    private int answerCount;
    private AuthorResponseEntity author;
    private String created;
    private String details;
    private String avatarUrl;
    private int downVote;
    private boolean hasAnswers;
    private boolean hasDetails;
    private boolean isVerified;
    /**
     * May be null: neither the mask defaults nor the data mapper supplies a non-null fallback for
     * it.
     */
    private StatusBadgeResponseEntity statusBadge;
    private boolean hidden;
    private boolean isTracked;
    private int id;
    private String lastUpdated;
    private String matterTitle;
    private String slug;
    /**
     * Non-null after the no-argument constructor. The 22-argument constructor and setPage store
     * null if they are given it.
     */
    private MattersDetailAnswerPageResponseEntity page;
    private int rate;
    private int topicId;
    private int upVote;

    /**
     * 4194303 is 0x3FFFFF, which has the low 22 bits set, one per parameter. Every argument passed
     * here is therefore ignored and replaced: author and page become fresh no-argument instances,
     * strings become "", numbers become 0, flags become false and statusBadge becomes null.
     */
    public MattersDetailInfoResponseEntity() {
        this(false, false, 0, null, null, null, null, 0, false, false, false, null, false, false, 0, null, null, null,
                null, 0, 0, 0, 4194303, null);
    }

    /**
     * Assigns each argument straight to its field without null checks. author, statusBadge and
     * page are the caller's own objects, so later changes to them show through this entity.
     */
    public MattersDetailInfoResponseEntity(boolean active, boolean allowsAnswers, int answerCount,
            AuthorResponseEntity author, String created, String details, String avatarUrl, int downVote,
            boolean hasAnswers, boolean hasDetails, boolean isVerified, StatusBadgeResponseEntity statusBadge,
            boolean hidden, boolean isTracked, int id, String lastUpdated, String matterTitle, String slug,
            MattersDetailAnswerPageResponseEntity page, int rate, int topicId, int upVote) {
        this.active = active;
        this.allowsAnswers = allowsAnswers;
        this.answerCount = answerCount;
        this.author = author;
        this.created = created;
        this.details = details;
        this.avatarUrl = avatarUrl;
        this.downVote = downVote;
        this.hasAnswers = hasAnswers;
        this.hasDetails = hasDetails;
        this.isVerified = isVerified;
        this.statusBadge = statusBadge;
        this.hidden = hidden;
        this.isTracked = isTracked;
        this.id = id;
        this.lastUpdated = lastUpdated;
        this.matterTitle = matterTitle;
        this.slug = slug;
        this.page = page;
        this.rate = rate;
        this.topicId = topicId;
        this.upVote = upVote;
    }

    // Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
    public MattersDetailInfoResponseEntity(boolean active, boolean allowsAnswers, int answerCount,
            AuthorResponseEntity author, String created, String details, String avatarUrl, int downVote,
            boolean hasAnswers, boolean hasDetails, boolean isVerified, StatusBadgeResponseEntity statusBadge,
            boolean hidden, boolean isTracked, int id, String lastUpdated, String matterTitle, String slug,
            MattersDetailAnswerPageResponseEntity page, int rate, int topicId, int upVote, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n+1 in declaration order: 0x1 is active, 0x8 is
        // author, 0x40000 is page and 0x200000 is upVote. For example, mask 0x18 replaces author
        // with a new AuthorResponseEntity and created with "", and keeps every other argument.
        // Bits above 0x200000 are not read, and marker is never used.
        this((mask & 1) != 0 ? false : active, (mask & 2) != 0 ? false : allowsAnswers,
                (mask & 4) != 0 ? 0 : answerCount,
                (mask & 8) != 0 ? new AuthorResponseEntity()
                : author, (mask & 0x10) != 0 ? "" : created, (mask & 0x20) != 0 ? "" : details,
                (mask & 0x40) != 0 ? "" : avatarUrl, (mask & 0x80) != 0 ? 0 : downVote,
                (mask & 0x100) != 0 ? false : hasAnswers, (mask & 0x200) != 0 ? false : hasDetails,
                (mask & 0x400) != 0 ? false : isVerified, (mask & 0x800) != 0 ? null : statusBadge,
                (mask & 0x1000) != 0 ? false : hidden, (mask & 0x2000) != 0 ? false : isTracked,
                (mask & 0x4000) != 0 ? 0 : id, (mask & 0x8000) != 0 ? "" : lastUpdated,
                (mask & 0x10000) != 0 ? "" : matterTitle, (mask & 0x20000) != 0 ? "" : slug,
                (mask & 0x40000) != 0
                ? new MattersDetailAnswerPageResponseEntity() : page,
                (mask & 0x80000) != 0 ? 0 : rate, (mask & 0x100000) != 0 ? 0 : topicId,
                (mask & 0x200000) != 0 ? 0 : upVote);
    }

    public final boolean getActive() {
        return active;
    }

    public final boolean getAllowsAnswers() {
        return allowsAnswers;
    }

    public final int getAnswerCount() {
        return answerCount;
    }

    public final AuthorResponseEntity getAuthor() {
        return author;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getCreated() {
        return created;
    }

    public final String getDetails() {
        return details;
    }

    public final int getDownVote() {
        return downVote;
    }

    public final boolean getHasAnswers() {
        return hasAnswers;
    }

    public final boolean getHasDetails() {
        return hasDetails;
    }

    public final boolean getHidden() {
        return hidden;
    }

    public final int getId() {
        return id;
    }

    public final String getLastUpdated() {
        return lastUpdated;
    }

    public final String getMatterTitle() {
        return matterTitle;
    }

    public final MattersDetailAnswerPageResponseEntity getPage() {
        return page;
    }

    public final int getRate() {
        return rate;
    }

    public final String getSlug() {
        return slug;
    }

    public final StatusBadgeResponseEntity getStatusBadge() {
        return statusBadge;
    }

    public final int getTopicId() {
        return topicId;
    }

    public final int getUpVote() {
        return upVote;
    }

    /**
     * The getter name is the field name itself. The matching setter is setTracked, which drops the
     * "is" prefix.
     */
    public final boolean isTracked() {
        return isTracked;
    }

    /**
     * As with isTracked, the setter for this field is setVerified rather than a name built from
     * the field.
     */
    public final boolean isVerified() {
        return isVerified;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setAllowsAnswers(boolean allowsAnswers) {
        this.allowsAnswers = allowsAnswers;
    }

    public final void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    /**
     * Accepts null, unlike the no-argument path, which always supplies an AuthorResponseEntity.
     */
    public final void setAuthor(AuthorResponseEntity author) {
        this.author = author;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setDownVote(int downVote) {
        this.downVote = downVote;
    }

    public final void setHasAnswers(boolean hasAnswers) {
        this.hasAnswers = hasAnswers;
    }

    public final void setHasDetails(boolean hasDetails) {
        this.hasDetails = hasDetails;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setMatterTitle(String matterTitle) {
        this.matterTitle = matterTitle;
    }

    /**
     * Replaces the whole page object. The old page is not changed, and null is stored as given.
     */
    public final void setPage(MattersDetailAnswerPageResponseEntity page) {
        this.page = page;
    }

    public final void setRate(int rate) {
        this.rate = rate;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * Stores the badge as given, including null, which matches how the mappers leave a missing
     * badge.
     */
    public final void setStatusBadge(StatusBadgeResponseEntity statusBadge) {
        this.statusBadge = statusBadge;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * Writes the isTracked field. Like every setter here, it does no validation.
     */
    public final void setTracked(boolean isTracked) {
        this.isTracked = isTracked;
    }

    public final void setUpVote(int upVote) {
        this.upVote = upVote;
    }

    /**
     * Writes the isVerified field read by isVerified().
     */
    public final void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }
}
