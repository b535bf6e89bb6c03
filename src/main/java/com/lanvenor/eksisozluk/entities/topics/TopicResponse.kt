/*
 * Holds one topic row as a Parcelable data class whose fields all have defaults, so it can be
 * built with no arguments, and supplies a DiffUtil callback for list adapters.
 */
package com.lanvenor.eksisozluk.entities.topics

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicResponse(

    var day: String = "",

    var fullCount: Int = 0,

    var snapshot: Long = 0,

    var matchedCount: Int = 0,

    var title: String = "",

    var canUserNotCreateTopicDesc: String = "",

    var isSensitiveContent: Boolean = false,

    var draftContent: DraftTopicContentResponse? = null,

    var nick: String = "",

    var type: String = "",

    var newDayFlag: Boolean = false,

    var canUserCreateTopic: Boolean = false,

    var topicId: Long = 0L,

    var entryId: Long = 0L
) : Parcelable {
    companion object {
        val topicDiffUtil = object : DiffUtil.ItemCallback<TopicResponse>() {
            // Both checks always return false, so DiffUtil treats every old and new pair as
            // different items and reports each list update as removals plus insertions.
            override fun areItemsTheSame(oldItem: TopicResponse, newItem: TopicResponse): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: TopicResponse, newItem: TopicResponse): Boolean {
                return false
            }
        }
    }
}
