package com.lanvenor.eksisozluk.entities.ads

/**
 * The places a list shows an ad in: entry rows (topic page, profile entries, pinned and favourited
 * profile entries) and the notification list, whose ad takes the row at [NOTIFICATION_AD_INDEX].
 */
enum class AdUnitType {
    ENTRY,
    PROFILE_ENTRY,
    PROFILE_ENTRY_PINNED,
    PROFILE_FAVORITED,
    NOTIFICATION;

    companion object {
        /** The notification list's ad row; the first page gets a blank row there to hold it. */
        val NOTIFICATION_AD_INDEX: Int = 3

        /** The ad unit of the row at [position] of a [type] list, or null when the row shows no ad. */
        fun getAdUnitIfNeeded(position: Int, type: AdUnitType): AdUnitType? =
            if (type == NOTIFICATION && position == NOTIFICATION_AD_INDEX) type else null
    }
}
