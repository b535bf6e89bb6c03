/*
 * Holds one message-thread summary as Gson reads it from JSON, with each field bound to the key
 * named in its annotation. Every field is a boxed value or a reference, so a key missing from the
 * JSON stays null. MessageListDataEntityMapper turns those nulls into defaults, and
 * MessageListEntityDataMapper builds instances through the constructor. Instances can be changed
 * through the setters.
 */
package com.lanvenor.data.entities.messages;

import com.google.gson.annotations.SerializedName;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;

import java.util.Date;

public final class MessageResponseData {
    @SerializedName("AvatarUrl")
    private String avatarUrl;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("IsArchive")
    private Boolean isArchive;
    /**
     * lastUpdateDate and lastUpdate are bound to different keys, so the Date form and the String
     * form are filled independently of each other.
     */
    @SerializedName("LastUpdate222")
    private Date lastUpdateDate;
    @SerializedName("LastUpdate")
    private String lastUpdate;
    @SerializedName("LastUpdateFormatted")
    private String lastUpdateFormatted;
    @SerializedName("MaxMessageId")
    private Long maxMessageId;
    @SerializedName("RawNick")
    private String rawNick;
    @SerializedName("Summary")
    private String summary;
    @SerializedName("Unread")
    private Boolean unread;
    @SerializedName("UnreadCount")
    private Integer unreadCount;
    /**
     * A nested author object; when it is absent, the forward mapper substitutes a default author.
     */
    @SerializedName("User")
    private AuthorResponseData user;

    /**
     * The parameters run avatarUrl, count, id, so count comes before id; both are Integer, so
     * swapping them would compile without error.
     */
    public MessageResponseData(String avatarUrl, Integer count, Integer id, Boolean isArchive, Date lastUpdateDate, String lastUpdate, String lastUpdateFormatted, Long maxMessageId, String rawNick, String summary, Boolean unread, Integer unreadCount, AuthorResponseData user) {
        this.avatarUrl = avatarUrl;
        this.count = count;
        this.id = id;
        this.isArchive = isArchive;
        this.lastUpdateDate = lastUpdateDate;
        this.lastUpdate = lastUpdate;
        this.lastUpdateFormatted = lastUpdateFormatted;
        this.maxMessageId = maxMessageId;
        this.rawNick = rawNick;
        this.summary = summary;
        this.unread = unread;
        this.unreadCount = unreadCount;
        this.user = user;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLastUpdate() {
        return this.lastUpdate;
    }

    /**
     * May be null; the forward mapper then uses the current time instead.
     */
    public final Date getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public final String getLastUpdateFormatted() {
        return this.lastUpdateFormatted;
    }

    /**
     * Boxed Long, so an absent MaxMessageId stays null and the forward mapper turns it into 0L.
     */
    public final Long getMaxMessageId() {
        return this.maxMessageId;
    }

    public final String getRawNick() {
        return this.rawNick;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final Boolean getUnread() {
        return this.unread;
    }

    public final Integer getUnreadCount() {
        return this.unreadCount;
    }

    public final AuthorResponseData getUser() {
        return this.user;
    }

    /**
     * The getter keeps the is prefix and the setter is setArchive rather than setIsArchive, so
     * callers must use these names.
     */
    public final Boolean isArchive() {
        return this.isArchive;
    }

    public final void setArchive(Boolean isArchive) {
        this.isArchive = isArchive;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public final void setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public final void setLastUpdateFormatted(String lastUpdateFormatted) {
        this.lastUpdateFormatted = lastUpdateFormatted;
    }

    public final void setMaxMessageId(Long maxMessageId) {
        this.maxMessageId = maxMessageId;
    }

    public final void setRawNick(String rawNick) {
        this.rawNick = rawNick;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setUnread(Boolean unread) {
        this.unread = unread;
    }

    public final void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Only the reference is stored, and no copy of the author is made.
     */
    public final void setUser(AuthorResponseData user) {
        this.user = user;
    }
}
