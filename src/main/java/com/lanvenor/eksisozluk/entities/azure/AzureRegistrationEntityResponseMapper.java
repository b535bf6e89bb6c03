/*
 * Converts an AzureRegistrationResponseEntity into an AzureRegistrationResponse that carries only
 * the registration id; the Object overload casts its argument and passes it to the typed overload,
 * so any other type throws ClassCastException.
 */
package com.lanvenor.eksisozluk.entities.azure;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.azure.AzureRegistrationResponseEntity;

public final class AzureRegistrationEntityResponseMapper
extends FlowableMapper {
    @Override
    public Object mapFrom(Object obj) {
        return mapFrom((AzureRegistrationResponseEntity) obj);
    }

    public AzureRegistrationResponse mapFrom(AzureRegistrationResponseEntity azureRegistrationResponseEntity) {
        return new AzureRegistrationResponse(azureRegistrationResponseEntity.getRegistrationId());
    }
}
