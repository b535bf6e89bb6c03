/*
 * Wraps one text value, which defaults to an empty string.
 */
package com.lanvenor.domain.entities.deleteAccountInfo

data class FollowApprovalInfoResponseEntity(
    var text: String = ""
)
