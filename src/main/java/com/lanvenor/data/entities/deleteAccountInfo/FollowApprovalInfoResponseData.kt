package com.lanvenor.data.entities.deleteAccountInfo

import app.core.NamedAlias

/**
 * text is non-null and defaults to an empty string when omitted.
 */
data class FollowApprovalInfoResponseData(
    @NamedAlias("text") var text: String = ""
)
