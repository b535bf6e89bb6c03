/*
 * A one-argument function object that maps GeneralResponseData to an entity through
 * generalResponseMapper on the repository it holds.
 */
package com.lanvenor.data.repository.azure

import com.lanvenor.data.entities.general.GeneralResponseData

import kotlin.jvm.internal.Lambda

internal class AzureOperationRepositoryImplRegisterNotificationService1(
    @JvmField val repository: AzureOperationRepositoryImpl
) : Lambda<Any?>(1), Function1<GeneralResponseData, Any?> {

    override fun invoke(data: GeneralResponseData): Any? {
        // Reads the mapper from the repository on each invoke.
        return repository.generalResponseMapper.mapToEntity(data)
    }
}
