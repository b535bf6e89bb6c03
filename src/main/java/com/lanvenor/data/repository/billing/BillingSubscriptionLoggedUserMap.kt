/*
 * Maps a BillingStatusResponseData body for a logged-in subscription through the repository's
 * mapper and returns the entity typed Any, so callers must cast.
 */
package com.lanvenor.data.repository.billing

import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BillingSubscriptionLoggedUserMap(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<BillingStatusResponseData, Any> {

    override fun invoke(data: BillingStatusResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
