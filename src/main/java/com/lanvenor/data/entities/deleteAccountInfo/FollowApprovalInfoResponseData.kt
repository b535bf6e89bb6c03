/*
 * Gson model wrapping a single follow-approval text, which is empty by default.
 */
package com.lanvenor.data.entities.deleteAccountInfo

import com.google.gson.annotations.SerializedName

data class FollowApprovalInfoResponseData(
    @SerializedName("text") var text: String = ""
)
