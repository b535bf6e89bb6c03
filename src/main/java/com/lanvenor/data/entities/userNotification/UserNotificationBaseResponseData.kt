package com.lanvenor.data.entities.userNotification

import com.google.gson.annotations.SerializedName

/**
 * User notifications response.
 * Contains a list of user notification items.
 */
data class UserNotificationBaseResponseData(
    @field:SerializedName("Notifications")
    var notifications: List<UserNotificationResponseData>? = emptyList()
)
