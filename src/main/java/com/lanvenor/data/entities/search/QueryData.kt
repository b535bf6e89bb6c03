/*
 * Describes the topic a search query resolved to: its id, whether the user may create it, and a
 * suggested title.
 */
package com.lanvenor.data.entities.search

import com.google.gson.annotations.SerializedName

data class QueryData(
    @SerializedName("CanUserCreateTopic")
    var canUserCreateTopic: Boolean = false,
    @SerializedName("TopicId")
    var topicId: Long = 0,
    @SerializedName("SuggestedTitle")
    var suggestedTitle: String? = null,
    @SerializedName("CreateTopicReason")
    var canUserNotCreateTopicDesc: String? = null,
)
