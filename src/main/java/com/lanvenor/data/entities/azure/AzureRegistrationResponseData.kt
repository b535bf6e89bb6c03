/*
 * Holds the registration id that Gson reads from a JSON "RegistrationId" key.
 */
package com.lanvenor.data.entities.azure

import com.google.gson.annotations.SerializedName

data class AzureRegistrationResponseData(
    @field:SerializedName("RegistrationId")
    var registrationId: String?
)
