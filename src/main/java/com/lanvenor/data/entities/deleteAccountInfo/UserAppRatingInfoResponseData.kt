package com.lanvenor.data.entities.deleteAccountInfo

import app.core.NamedAlias

/**
 * All four strings are non-null and default to empty when omitted.
 */
data class UserAppRatingInfoResponseData(
    @NamedAlias("content") var content: String = "",
    @NamedAlias("title") var title: String = "",
    @NamedAlias("accept") var accept: String = "",
    @NamedAlias("ignore") var ignore: String = ""
)
