/*
 * Gson model of an account-deletion reply, with both strings defaulting to empty when missing.
 */
package com.lanvenor.data.entities.deleteAccountInfo

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponseData(
    @SerializedName("result") var result: String = "",
    @SerializedName("resultMessage") var resultMessage: String = ""
)
