package com.lanvenor.data.repository.billing

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BillingSubscriptionLoggedUserCheck(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<xx1<BillingStatusResponseData>, Any> {

    override fun invoke(response: xx1<BillingStatusResponseData>): Any {

        // This matches the anonymous variant: the xx1 response goes to ResponseUtils.unwrapResponse and its result is
        // returned as is.
        return ResponseUtils.unwrapResponse(response)

    }

}
