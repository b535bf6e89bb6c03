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
            // Contents are compared across all fields, so a change to any field registers
            // here.
            override fun areContentsTheSame(oldItem: MatterResponse, newItem: MatterResponse): Boolean {
                return oldItem == newItem
            }

            // Identity rests on id alone, so an entry whose matchedCount changes
            // counts as the same item.
            override fun areItemsTheSame(oldItem: MatterResponse, newItem: MatterResponse): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
