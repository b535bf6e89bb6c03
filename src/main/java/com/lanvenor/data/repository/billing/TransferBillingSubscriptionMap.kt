/*
 * Converts a transfer's BillingStatusResponseData into an entity with the repository's mapper,
 * returning it as Any without wrapping it in any stream.
 */
package com.lanvenor.data.repository.billing

import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class TransferBillingSubscriptionMap(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<BillingStatusResponseData, Any> {

    override fun invoke(data: BillingStatusResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
