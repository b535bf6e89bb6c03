package com.lanvenor.eksisozluk.entities.error

import app.core.NamedAlias

/**
 * Both fields are nullable, so an error body missing either key can still be represented.
 */
data class ErrorResponse(
    @field:NamedAlias("error") var error: String?,
    @field:NamedAlias("error_description") var errorDescription: String?

)
