/*
 * Holds a nullable title, subtitle and icon URL, each defaulting to an empty string rather than
 * null.
 */
package com.lanvenor.domain.entities.subscriptionDetail

data class SubscriptionInfoItemResponseEntity(
    var title: String? = "",
    var subTitle: String? = "",
    var iconUrl: String? = ""
)
