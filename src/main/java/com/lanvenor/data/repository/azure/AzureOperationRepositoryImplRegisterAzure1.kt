/*
 * Turns a GeneralResponseData into an entity with the held repository's generalResponseMapper, as
 * a one-argument function object.
 */
package com.lanvenor.data.repository.azure

import com.lanvenor.data.entities.general.GeneralResponseData

import kotlin.jvm.internal.Lambda

internal class AzureOperationRepositoryImplRegisterAzure1(
    @JvmField val repository: AzureOperationRepositoryImpl
) : Lambda<Any?>(1), Function1<GeneralResponseData, Any?> {

    override fun invoke(data: GeneralResponseData): Any? {
        // Looks up the mapper on the repository at call time.
        return repository.generalResponseMapper.mapToEntity(data)
    }
}
