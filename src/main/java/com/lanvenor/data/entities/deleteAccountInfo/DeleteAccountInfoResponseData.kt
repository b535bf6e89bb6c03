package com.lanvenor.data.entities.deleteAccountInfo

import app.core.NamedAlias

/**
 * info is non-null and falls back to an empty string when omitted.
 */
data class DeleteAccountInfoResponseData(
    @NamedAlias("info") var info: String = ""
)
