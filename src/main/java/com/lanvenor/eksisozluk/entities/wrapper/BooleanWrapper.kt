/*
 * Parcelable holder that bundles a boolean flag with a badge list and an optional pinned entry.
 */
package com.lanvenor.eksisozluk.entities.wrapper

import android.os.Parcelable
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import com.lanvenor.eksisozluk.entities.user.UserBadgeResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so BooleanWrapper() means false, no badges and no pinned entry.
 */
@Parcelize
data class BooleanWrapper(
    var value : Boolean = false,
    var badges : List<UserBadgeResponse> = emptyList(),
    var pinnedEntry : EksiEntriesResponse? = null

) : Parcelable
