/*
 * Holds a notification's subtitle, title and body, filled by Gson from JSON keys with those names.
 */
package com.lanvenor.eksisozluk.entities.notificationData

import com.google.gson.annotations.SerializedName

data class NormalNotificationResponseBody(
    @field:SerializedName("subtitle")
    var subtitle : String,
    @field:SerializedName("title")
    var title : String,
    @field:SerializedName("body")
    var body : String
)
