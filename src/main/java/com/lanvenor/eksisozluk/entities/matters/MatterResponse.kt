package com.lanvenor.eksisozluk.entities.matters

import androidx.recyclerview.widget.DiffUtil
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatterResponse(
    var detail: String = "",
    var fullCount: Int = 0,
    var id: Int = 0,
    var matchedCount: Int = 0,
    var trackedId: Int = 0,
    var matterTitle: String = "",
    var title: String = "",
    var topicId: Int = 0
) : Parcelable {

    companion object {
        val mattersDiffUtil: DiffUtil.ItemCallback<MatterResponse> = object : DiffUtil.ItemCallback<MatterResponse>() {
            // Contents are compared by id alone, so changes to any other field never register
            // here.
            override fun areContentsTheSame(oldItem: MatterResponse, newItem: MatterResponse): Boolean {
                return oldItem.id == newItem.id
            }

            // Identity needs both id and matchedCount, so an entry whose matchedCount changes
            // counts as a different item.
            override fun areItemsTheSame(oldItem: MatterResponse, newItem: MatterResponse): Boolean {
                return oldItem.id == newItem.id && oldItem.matchedCount == newItem.matchedCount
            }
        }
    }
}
