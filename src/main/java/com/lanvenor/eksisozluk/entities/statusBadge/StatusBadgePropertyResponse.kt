/*
 * Holds a badge's icon, button text, header, description and type; Parcelize generates its parcel
 * code.
 */
package com.lanvenor.eksisozluk.entities.statusBadge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusBadgePropertyResponse(
    var iconUrl: String = "",
    var buttonText: String = "",
    var header: String = "",
    var description: String = "",
    var type: Int = 0
) : Parcelable
