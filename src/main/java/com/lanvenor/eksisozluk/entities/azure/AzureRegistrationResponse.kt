/*
 * Holds a single mutable registration id string, which is required.
 */
package com.lanvenor.eksisozluk.entities.azure

data class AzureRegistrationResponse(
    var registrationId: String
)
