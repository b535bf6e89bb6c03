package app.core;

import com.lanvenor.eksisozluk.helper.utils.serviceHelper.ConnectionRetryInterceptor;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's ApiService: the OkHttp client of OkHttpClientProvider and Retrofit on the base
 * URL ServerUrls picks, with the Gson converter and the RxJava 2 call adapter.
 */
public final class NetworkModule {
    /** The client's cookie and error slots: their own classes are missing, so these pass the request on. */
    private static final Interceptor PASS_ON = chain -> chain.proceed(chain.request());

    public ApiService apiService(SessionManager session, ServerUrls serverUrls) {
        OkHttpClient client = new OkHttpClientProvider(this, () -> null, () -> null, () -> PASS_ON,
                () -> new AuthHeaderInterceptor(session), () -> connectionRetry(serverUrls), HttpLoggingInterceptor::new,
                RetryInterceptor::new, () -> PASS_ON, () -> CertificatePinner.DEFAULT, () -> session, null).get();
        return new Retrofit.Builder()
                .baseUrl(serverUrls.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static Interceptor connectionRetry(ServerUrls serverUrls) {
        ConnectionRetryInterceptor interceptor = new ConnectionRetryInterceptor();
        interceptor.baseUrlConfigHelper = serverUrls;
        return interceptor;
    }
}
