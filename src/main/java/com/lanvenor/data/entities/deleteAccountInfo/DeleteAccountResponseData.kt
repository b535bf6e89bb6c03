package com.lanvenor.data.entities.deleteAccountInfo

import app.core.NamedAlias

/**
 * Both strings are non-null and default to empty when not supplied.
 */
data class DeleteAccountResponseData(
    @NamedAlias("result") var result: String = "",
    @NamedAlias("resultMessage") var resultMessage: String = ""
)
