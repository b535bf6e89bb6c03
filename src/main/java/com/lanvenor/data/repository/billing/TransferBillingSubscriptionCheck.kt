package com.lanvenor.data.repository.billing

import __.jn1
import __.xx1
import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class TransferBillingSubscriptionCheck(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<xx1<BillingStatusResponseData>, Any> {

    override fun invoke(response: xx1<BillingStatusResponseData>): Any {

        // Nothing is caught here, so whatever jn1.u throws reaches the caller directly.
        return jn1.u(response)

    }

}
