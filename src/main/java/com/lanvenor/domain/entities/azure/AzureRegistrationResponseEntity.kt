/*
 * Holds one mutable registration id; the constructor requires a non-null string.
 */
package com.lanvenor.domain.entities.azure

data class AzureRegistrationResponseEntity(
    var registrationId: String,
)
