/*
 * A one-argument function object that turns AzureRegistrationResponseData into an entity through a
 * mapper kept in a shared Ref holder.
 */
package com.lanvenor.data.repository.azure

import com.lanvenor.data.entities.azure.AzureRegistrationDataToResponseMapper
import com.lanvenor.data.entities.azure.AzureRegistrationResponseData

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class AzureOperationRepositoryImplGetAzureRegistrationId2(
    @JvmField val mapper: Ref.ObjectRef<AzureRegistrationDataToResponseMapper>
) : Lambda<Any?>(1), Function1<AzureRegistrationResponseData, Any?> {

    override fun invoke(data: AzureRegistrationResponseData): Any? {
        // Reads the mapper from the Ref's element on each call, so a mapper assigned to that Ref
        // after construction is the one used.
        return mapper.element.maptoEntity(data)
    }
}
