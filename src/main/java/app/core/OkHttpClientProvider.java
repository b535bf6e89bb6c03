/*
 * Dagger factory that builds a new OkHttpClient on every get call, taking interceptors and a
 * certificate pinner from injected providers. It sets 30-second connect, read and write timeouts
 * and offers HTTP/2 with HTTP/1.1 as a fallback. It uses a connection pool that keeps no idle
 * connections and installs the interceptors in a fixed order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    public final Provider dispatcherProvider;
    public final Provider connectionPoolProvider;
    public final Provider cookieJarProvider;
    public final Provider interceptorProvider;
    public final Provider authInterceptorProvider;
    public final Provider loggingProvider;
    public final Provider headerProvider;
    public final Provider retryProvider;
    public final Provider certificatePinnerProvider;
    public final Provider hostnameVerifierProvider;
    public final Object ownerRef;

    public OkHttpClientProvider(NetworkModule networkModule, Provider dispatcherProvider, Provider connectionPoolProvider, Provider cookieJarProvider, Provider interceptorProvider, Provider authInterceptorProvider, Provider loggingProvider, Provider headerProvider, Provider retryProvider, Provider certificatePinnerProvider, Provider hostnameVerifierProvider, Object ownerRef) {
        this.dispatcherProvider = dispatcherProvider;
        this.connectionPoolProvider = connectionPoolProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.interceptorProvider = interceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingProvider = loggingProvider;
        this.headerProvider = headerProvider;
        this.retryProvider = retryProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
        this.hostnameVerifierProvider = hostnameVerifierProvider;
        this.ownerRef = ownerRef;
    }

    @Override
    public OkHttpClient get() {
        Object callDispatcher = this.dispatcherProvider.get();
        Object connectionPool = this.connectionPoolProvider.get();
        // The casts fix the type each provider must supply; a provider that returns another type
        // fails here with ClassCastException before any client is built.
        Interceptor cookieInterceptor = (Interceptor) this.cookieJarProvider.get();
        Interceptor requestInterceptor = (Interceptor) this.interceptorProvider.get();
        Interceptor connectionRetryInterceptor = (Interceptor) this.authInterceptorProvider.get();
        Interceptor loggingInterceptor = (Interceptor) this.loggingProvider.get();
        RetryInterceptor retryInterceptor = (RetryInterceptor) this.headerProvider.get();
        Interceptor errorInterceptor = (Interceptor) this.retryProvider.get();
        CertificatePinner pinSet = (CertificatePinner) this.certificatePinnerProvider.get();
        SessionManager appInfo = (SessionManager) this.hostnameVerifierProvider.get();
        Object obj = this.ownerRef;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        Protocol protocol = Protocol.HTTP_1_1;
        // The list is HTTP/2 followed by HTTP/1.1. The checks below reject any list that lacks
        // both HTTP/1.1 and h2 prior knowledge, mixes prior knowledge with other protocols, or
        // contains HTTP/1.0 or null. Editing this list into one of those shapes throws
        // IllegalArgumentException.
        Collection collection = (Collection) Arrays.asList(new Protocol[]{Protocol.HTTP_2, protocol});
        ArrayList list = new ArrayList<>(collection);
        Protocol priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
        if (!list.contains(priorKnowledge) && !list.contains(protocol)) {
            String message = "protocols must contain h2_prior_knowledge or http/1.1: " + list;
            throw new IllegalArgumentException(message.toString());
        }
        if (list.contains(priorKnowledge) && list.size() > 1) {
            String message = "protocols containing h2_prior_knowledge cannot use other protocols: " + list;
            throw new IllegalArgumentException(message.toString());
        }
        if (list.contains(Protocol.HTTP_1_0)) {
            String message = "protocols must not contain http/1.0: " + list;
            throw new IllegalArgumentException(message.toString());
        }
        if (list.contains(null)) {
            throw new IllegalArgumentException("protocols must not contain null");
        }
        list.remove(Protocol.SPDY_3);
        builder.protocols(Collections.unmodifiableList(list));
        // With zero idle connections allowed and a 1 ns keep-alive, finished connections are
        // evicted instead of being kept for reuse.
        builder.connectionPool(new ConnectionPool(0, 1L, TimeUnit.NANOSECONDS));
        builder.retryOnConnectionFailure(true);
        // Application interceptors are entered in insertion order on the request and unwound in
        // reverse on the response. The value from retryProvider is therefore the outermost
        // interceptor, and the one from headerProvider is the innermost.
        java.util.List<Interceptor> interceptors = builder.interceptors();
        interceptors.add(errorInterceptor);
        interceptors.add(cookieInterceptor);
        interceptors.add(requestInterceptor);
        interceptors.add(loggingInterceptor);
        interceptors.add(connectionRetryInterceptor);
        interceptors.add(retryInterceptor);
        // Connections whose certificate chain does not match the injected pins fail during the
        // handshake.
        builder.certificatePinner(pinSet);
        return builder.build();
    }
}
