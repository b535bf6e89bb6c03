/*
 * Holds an error body, with snake_case JSON keys mapped onto nullable Kotlin properties.
 */
package com.lanvenor.eksisozluk.entities.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @field:SerializedName("error") var error: String?,
    @field:SerializedName("error_description") var errorDescription: String?

)
