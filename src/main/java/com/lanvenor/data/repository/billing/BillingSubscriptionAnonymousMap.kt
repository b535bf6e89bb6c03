/*
 * Converts a bare BillingStatusResponseData into an entity via repository.mapper; its input is the
 * body type, not the ApiResponse wrapper the check classes take.
 */
package com.lanvenor.data.repository.billing

import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BillingSubscriptionAnonymousMap(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<BillingStatusResponseData, Any> {

    override fun invoke(data: BillingStatusResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
