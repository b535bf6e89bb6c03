/*
 * Wraps each OkHttp call so that a socket timeout is retried through
 * controlAndChangeRequestUrlResponse, which receives this interceptor, the request and the chain.
 * Any other exception is printed, and the same request is sent down the chain once more.
 */
package com.lanvenor.eksisozluk.helper.utils.serviceHelper;

import app.core.ServerUrls;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ConnectionShutdownException;

public final class ConnectionRetryInterceptor implements Interceptor {


    /**
     * Public and never assigned here, so it has to be set from outside before a timeout hands this
     * object to the retry helper.
     */
    public ServerUrls baseUrlConfigHelper;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        try {
            return chain.proceed(originalRequest);
        } catch (Exception e) {
            e.printStackTrace();

            if (e instanceof SocketTimeoutException) {
                // retry the request on the next active host, blocking until it answers
                return ControlAndChangeRequestUrlResponseKt.controlAndChangeRequestUrlResponse(this, originalRequest, chain);
            }
            if (e instanceof UnknownHostException ||
                    e instanceof ConnectionShutdownException ||
                    e instanceof IOException)
                      ;
            else if (e instanceof IllegalStateException)
                      e.getMessage();
            else     e.getMessage();
        }
        // Reached only after a non-timeout failure. This second proceed is not caught, so a
        // repeated failure propagates to the caller.
        return chain.proceed(originalRequest);
    }
}
