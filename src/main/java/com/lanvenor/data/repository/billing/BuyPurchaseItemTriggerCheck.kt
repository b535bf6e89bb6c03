/*
 * Passes the whole ApiResponse wrapper, imported under the alias xx1 with a
 * BillingStatusResponseData body, to ResponseUtils.unwrapResponse and returns its result typed
 * Any. Lambda gets arity 1 to match invoke.
 */
package com.lanvenor.data.repository.billing

import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1
import com.lanvenor.data.entities.billing.BillingStatusResponseData
import kotlin.jvm.internal.Lambda

internal class BuyPurchaseItemTriggerCheck(

    private val repository: BillingOperationRepositoryImp

) : Lambda<Any>(1), Function1<xx1<BillingStatusResponseData>, Any> {

    override fun invoke(response: xx1<BillingStatusResponseData>): Any {

        return ResponseUtils.unwrapResponse(response)

    }

}
