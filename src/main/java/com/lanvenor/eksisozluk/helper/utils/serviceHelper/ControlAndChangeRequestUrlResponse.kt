package com.lanvenor.eksisozluk.helper.utils.serviceHelper

import app.core.Chain
import app.core.ServiceRequest
import app.core.ServiceResponse

/**
 * When selectActiveHost(shouldMove = true) returns true, the request is retried with a URL
 * resolved for the new host. Otherwise the chain's original request is sent again.
 */
internal fun ExceptionInterceptor.controlAndChangeRequestUrlResponse(
    request: ServiceRequest,
    chain: Chain,
): ServiceResponse {
    val shouldRetry =
        baseUrlConfigHelper.selectActiveHost(
            shouldMove = true,
        )

    return if (shouldRetry) {
        val newRequestBuilder = request.toBuilder()
        // resolveRequest runs after selectActiveHost has switched the host, so the new URL targets
        // the host just selected.
        newRequestBuilder.url = baseUrlConfigHelper.resolveRequest(request)
        chain.proceed(ServiceRequest(newRequestBuilder))
    } else {
        chain.proceed(chain.originalRequest)
    }
}
