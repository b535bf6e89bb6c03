package com.lanvenor.data.repository.billing

import __.jn1
import __.xx1
import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BillingSubscriptionAnonymousCheck(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<xx1<BillingStatusResponseData>, Any> {

    override fun invoke(response: xx1<BillingStatusResponseData>): Any {

        // The whole xx1 wrapper, not just its body, goes to jn1.u, and that result is returned
        // untouched.
        return jn1.u(response)

    }

}
