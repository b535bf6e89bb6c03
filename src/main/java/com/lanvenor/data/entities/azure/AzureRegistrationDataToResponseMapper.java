/*
 * Maps Azure registration response data to its domain entity, carrying only the registration id.
 */
package com.lanvenor.data.entities.azure;

import com.lanvenor.domain.entities.azure.AzureRegistrationResponseEntity;

public final class AzureRegistrationDataToResponseMapper {
    public final AzureRegistrationResponseEntity maptoEntity(
        AzureRegistrationResponseData azureRegistrationResponseData
    ) {
        var registrationId = azureRegistrationResponseData.getRegistrationId();
        // A null id becomes an empty string, so the entity never receives null.
        if (registrationId == null) registrationId = "";
        return new AzureRegistrationResponseEntity(registrationId);
    }
}
