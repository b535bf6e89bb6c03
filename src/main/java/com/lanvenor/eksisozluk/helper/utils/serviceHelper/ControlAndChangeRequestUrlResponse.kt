/*
 * Retries a request against the host picked by baseUrlConfigHelper when selectActiveHost(true)
 * returns true, rebuilding only the URL.
 */
package com.lanvenor.eksisozluk.helper.utils.serviceHelper

import okhttp3.Interceptor.Chain
import okhttp3.Request
import okhttp3.Response

fun ConnectionRetryInterceptor.controlAndChangeRequestUrlResponse(
    request: Request,
    chain: Chain,
): Response {
    val shouldRetry =
        baseUrlConfigHelper.selectActiveHost(
            true,
        )

    return if (shouldRetry) {
        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.url(baseUrlConfigHelper.resolveRequest(request))
        chain.proceed(newRequestBuilder.build())
    } else {
        // Otherwise the chain's current request goes on unchanged.
        chain.proceed(chain.request())
    }
}
