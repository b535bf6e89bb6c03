/*
 * Holds the nullable "IsDeveloper" flag that Gson reads from a JSON response.
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

data class DeveloperResponseData(
    @field:SerializedName("IsDeveloper") var isDeveloper: Boolean?
)
