package app.core;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        // Requests to the excluded target get one attempt, and their exceptions reach the caller.
        if (!Intrinsics.areEqual(request.url().encodedPath(), NavAnimations.authFreePath)) {
            // at most three attempts; null once every attempt has thrown
            int i = 1;
            while (i <= 3) {
                try {
                    return chain.proceed(request);
                } catch (Exception exception) {
                    // The failure is dropped and the same request is sent again.
                    exception.getMessage();
                    i += 1;
                    continue;
                }
            }

            return null;
        } else {
            return realChain.proceed(request);
        }
    }
}
