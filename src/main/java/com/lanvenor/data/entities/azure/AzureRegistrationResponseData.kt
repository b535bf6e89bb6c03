package com.lanvenor.data.entities.azure

import app.core.NamedAlias

/**
 * The registration id has no default, so every caller must pass it explicitly, even as null.
 */
data class AzureRegistrationResponseData(
    @field:NamedAlias("RegistrationId")
    var registrationId: String?
)
