package com.lanvenor.data.entities.userNotification

import app.core.m00

/**
 * User notifications response.
 * Contains a list of user notification items.
 */
data class UserNotificationBaseResponseData(
    @field:m00("Notifications")
    var notifications: List<UserNotificationResponseData>? = emptyList()
)
