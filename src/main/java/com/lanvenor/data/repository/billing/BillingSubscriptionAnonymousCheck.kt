package com.lanvenor.data.repository.billing

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BillingSubscriptionAnonymousCheck(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<xx1<BillingStatusResponseData>, Any> {

    override fun invoke(response: xx1<BillingStatusResponseData>): Any {

        // The whole xx1 wrapper, not just its body, goes to ResponseUtils.unwrapResponse, and that result is returned
        // untouched.
        return ResponseUtils.unwrapResponse(response)

    }

}
