package com.lanvenor.data.entities.topicsModels

import app.core.NamedAlias

/**
 * Most fields are nullable with empty or zero defaults, but canUserCreateTopic and
 * canUserNotCreateTopicDesc are not. canUserNotCreateTopicDesc maps from CreateTopicReason, and
 * topicId lists Id as an alternate key.
 */
data class TopicResponseData(
    @NamedAlias("Day")
    var day: String? = "",

    @NamedAlias("FullCount")
    var fullCount: Int? = 0,

    @NamedAlias("Snapshot")
    var snapshot: Long? = 0L,

    @NamedAlias("MatchedCount")
    var matchedCount: Int? = 0,

    @NamedAlias("IsSensitiveContent")
    var isSensitiveContent: Boolean? = false,

    @NamedAlias("CanUserCreateTopic")
    var canUserCreateTopic: Boolean = false,

    @NamedAlias("CreateTopicReason")
    var canUserNotCreateTopicDesc: String = "",

    @NamedAlias("Title")
    var title: String? = "",

    @NamedAlias("Nick")
    var nick: String? = "",

    @NamedAlias("DraftEntry")
    var draftEntryData: DraftTopicContentData? = null,

    @NamedAlias("Type")
    var type: String? = "",

    @NamedAlias(value = "TopicId", alternate = ["Id"])
    var topicId: Long? = 0L,

    @NamedAlias("EntryId")
    var entryId: Long? = 0L,
)
