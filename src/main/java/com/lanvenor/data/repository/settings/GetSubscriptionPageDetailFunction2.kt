/*
 * Maps bare SubscriptionPageDetailResponseData with the
 * SubscriptionPageDetailResponseDataEntityMapper given at construction and returns the result as
 * Any; GetSubscriptionPageDetailFunction1 takes the ApiResponse<*> wrapper instead.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseDataEntityMapper

internal class GetSubscriptionPageDetailFunction2(private val mapper: SubscriptionPageDetailResponseDataEntityMapper) :
    Function1<SubscriptionPageDetailResponseData, Any> {
    override fun invoke(it: SubscriptionPageDetailResponseData): Any {
        return mapper.mapToEntity(it)
    }
}
