/*
 * Sets newDayFlag to true on the item at a given adapter position when that item's day is
 * non-empty and differs from the previous item's day. It never clears the flag.
 */
package com.lanvenor.eksisozluk.ui.topicList.adapter

import com.lanvenor.eksisozluk.entities.topics.TopicResponse

/**
 * Günü bir önceki öğeninkinden farklı olan konuyu yeni gün başlangıcı olarak işaretler.
 */
private class TopicsPagingAdapterControlNewDayTopics(
    private val position: Int, private val adapter: TopicsPagingAdapter
) : () -> Unit {
    override fun invoke() {
        // Position 0 has no previous item to compare against, so it is never flagged. For days A,
        // A, B only position 2 is flagged.
        if (position != 0) {
            adapter.getItem(position)?.let { item ->
                if (!item.day.isNullOrEmpty()) {
                    adapter.getItem(position - 1)?.let { previousItem ->
                        if (previousItem.day != item.day) {
                            adapter.getItem(position)?.newDayFlag = true
                        }
                    }
                }
            }
        }
    }
}
