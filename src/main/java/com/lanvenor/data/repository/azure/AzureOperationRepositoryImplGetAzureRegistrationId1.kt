/*
 * Hands a NetworkResponse to NetworkCalls.monoNetworkCall through a one-argument function object
 * and returns that call's result as is.
 */
package com.lanvenor.data.repository.azure

import common.NetworkCalls
import common.NetworkResponse

import kotlin.jvm.internal.Lambda

internal class AzureOperationRepositoryImplGetAzureRegistrationId1(
    @JvmField val repository: AzureOperationRepositoryImpl
) : Lambda<Any?>(1), Function1<NetworkResponse, Any?> {

    /**
     * Adds no handling of its own around the call.
     */
    override fun invoke(response: NetworkResponse): Any? {
        return NetworkCalls.monoNetworkCall(response)
    }
}
