package com.lanvenor.eksisozluk.entities.ads

/**
 * The places an ad can take in the lists: entry rows of the topic page and the profile, and one
 * slot of the notification list ([NOTIFICATION_AD_INDEX]).
 */
enum class AdUnitType {
    ENTRY,
    PROFILE_ENTRY,
    PROFILE_ENTRY_PINNED,
    PROFILE_FAVORITED,
    NOTIFICATION;

    companion object {
        /** The notification list's row that an ad takes (a blank item is put there for it). */
        val NOTIFICATION_AD_INDEX = 3

        /** The unit when [position] is the ad's slot of a list of [type], else null. */
        fun getAdUnitIfNeeded(position: Int, type: AdUnitType): AdUnitType? =
            if (type == NOTIFICATION && position == NOTIFICATION_AD_INDEX) type else null
    }
}
