/*
 * Maps a purchase trigger's BillingStatusResponseData through repository.mapper; the mapper comes
 * from the repository field rather than being injected on its own.
 */
package com.lanvenor.data.repository.billing

import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BuyPurchaseItemTriggerMap(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<BillingStatusResponseData, Any> {

    override fun invoke(data: BillingStatusResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
