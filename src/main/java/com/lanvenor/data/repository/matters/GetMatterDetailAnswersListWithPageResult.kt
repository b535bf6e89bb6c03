/*
 * Wraps ResponseUtils.toResult as a one-argument function, passing each RemoteResponse to it
 * unchanged and returning whatever it yields, possibly null.
 */
package com.lanvenor.data.repository.matters

import com.lanvenor.data.network.RemoteResponse
import com.lanvenor.data.network.ResponseUtils
import kotlin.jvm.internal.Lambda

internal class GetMatterDetailAnswersListWithPageResult(
    private val repository: MattersRepository,
) : Lambda<Any?>(1), (RemoteResponse<*>) -> Any? {
    override fun invoke(p1: RemoteResponse<*>): Any? {
        return ResponseUtils.toResult(p1)
    }
}
