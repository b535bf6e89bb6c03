/*
 * Handles a filter channel view state for an anonymous user by merging fetched channels with
 * locally stored ones, reporting the merged list, caching it and publishing the state. Each
 * fetched channel keeps its response position but is replaced by a stored channel with the same
 * channelId, so stored copies win. The merged list is always sent as an event, but written to
 * preferences with a timestamp only for a successful, non-empty result. filterChannelState finally
 * receives the incoming state itself, not the merged list.
 */
package com.lanvenor.eksisozluk.ui.topicList

import common.CollectionHelpers
import common.EventKeys
import common.PreferenceKeys
import common.SharedStrings
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import java.util.Calendar
import java.util.HashMap

class TopicListVMGetFilterChannelListForAnonymousUser2(private val viewModel: TopicListVM) : Function1<ViewState<*>, Unit> {
  override fun invoke(p1: ViewState<*>) {
    p1.toString()
    // A null payload is allowed and handled like an empty response.
    val response = p1.data as java.util.ArrayList<FilterChannelResponse>?
    val storedChannels = viewModel.getStoredFilterChannels()
    var noStoredChannels = true
    if (storedChannels != null && !storedChannels.isEmpty()) {
      noStoredChannels = false
    }
    val result: List<FilterChannelResponse>
    // With no stored and no fetched channels the result is simply empty.
    if (noStoredChannels && (response == null || response.isEmpty())) {
      result = emptyList()
    }
    else {
      // Channels from the response, replaced by the stored copy with the same id
      val merged = ArrayList<FilterChannelResponse>()
      // Only fetched channels drive the result, so stored channels missing from the response are
      // left out, and a null response gives an empty list even when channels are stored.
      if (response != null) {
        val name = ArrayList<Any>(CollectionHelpers.initialCapacity(response))
        for (defaultValue in response) {
          var channel: FilterChannelResponse = defaultValue
          if (storedChannels != null) {
            val stored = storedChannels as Iterable<FilterChannelResponse>
            val skipped = ArrayList<Any>(CollectionHelpers.initialCapacity(stored))
            // The first stored match wins; e.g. fetched ids [1, 2] with stored [2] yield fetched
            // channel 1 followed by stored channel 2.
            for (storedChannel in stored) {
              if (storedChannel.channelId == channel.channelId) {
                channel = storedChannel
                break
              }
              else {
                skipped.add(Unit)
              }
            }
          }
          name.add(merged.add(channel))
        }
      }
      result = merged
    }

    val eventName = viewModel.eventName
    val params = HashMap<String, Any>()
    params.put(EventKeys.FILTER_CHANNELS, result)
    viewModel.sendEvent(eventName, params)
    // Failed or empty results leave the cached channel list and its timestamp untouched.
    if (p1.status === ViewStatus.SUCCESS && !result.isEmpty()) {
      val channelsKey = PreferenceKeys.FILTER_CHANNELS
      val preferences = viewModel.preferences
      preferences.putList(channelsKey, result)
      val updatedAtKey = PreferenceKeys.FILTER_CHANNELS_UPDATED_AT
      val defaultText = SharedStrings.defaultText
      // Records the current wall-clock time in milliseconds under the updated-at key.
      preferences.putLong(Calendar.getInstance().timeInMillis, updatedAtKey)
    }

    // Published last, after the event and cache write.
    viewModel.filterChannelState.setValue(p1)
  }
}
