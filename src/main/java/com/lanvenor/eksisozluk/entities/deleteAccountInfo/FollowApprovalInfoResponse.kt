/*
 * Holds a single text field that defaults to an empty string.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo

data class FollowApprovalInfoResponse(
    var text: String = ""
)
