/*
 * Wraps one content string, empty by default, parcelled by Parcelize-generated code.
 */
package com.lanvenor.eksisozluk.entities.topics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DraftTopicContentResponse(
    var content: String = ""
) : Parcelable
