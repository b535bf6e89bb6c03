/*
 * Wraps the "Items" array. Every parameter has a default, so Kotlin makes a no-argument
 * constructor and a missing key leaves the list empty.
 */
package com.lanvenor.data.entities.topicsModels

import com.google.gson.annotations.SerializedName

data class OfflineDebeResponseData(
    @SerializedName("Items")
    val items: List<OfflineDebePropertyResponseData> = emptyList()
)
