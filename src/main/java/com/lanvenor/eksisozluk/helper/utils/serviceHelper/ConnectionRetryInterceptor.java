package com.lanvenor.eksisozluk.helper.utils.serviceHelper;

import app.core.BW;
import app.core.RealChain;
import app.core.ResponseMeta;
import app.core.ServerUrls;
import app.core.bD;
import app.core.cD;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.internal.http2.ConnectionShutdownException;

public final class ConnectionRetryInterceptor implements cD {


    public ServerUrls baseUrlConfigHelper;

    @Override
    public final ResponseMeta intercept(bD chain) {
        BW originalRequest = ((RealChain) chain).request;
        try {
            return ((RealChain) chain).proceed(originalRequest);
        } catch (Exception e) {
            e.printStackTrace();

            if (e instanceof SocketTimeoutException) {
                // retry the request, blocking until the coroutine delivers a response
                return (ResponseMeta) kotlinx.coroutines.a.f(EmptyCoroutineContext.a, new ExceptionInterceptor$controlAndChangeRequestUrl$response$1(this, originalRequest, (RealChain) chain, null));
            }
            if (e instanceof UnknownHostException ||
                    e instanceof ConnectionShutdownException ||
                    e instanceof IOException)
                      ;
            else if (e instanceof IllegalStateException)
                      e.getMessage();
            else     e.getMessage();
        }
        return ((RealChain) (chain)).proceed(originalRequest);
    }
}
