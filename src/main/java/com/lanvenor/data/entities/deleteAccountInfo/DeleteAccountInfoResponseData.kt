/*
 * Gson model for account-deletion info text, which stays empty when the key is absent.
 */
package com.lanvenor.data.entities.deleteAccountInfo

import com.google.gson.annotations.SerializedName

data class DeleteAccountInfoResponseData(
    @SerializedName("info") var info: String = ""
)
