package app.core;

public final class RetryInterceptor implements HttpInterceptor {

    @Override
    public final ResponseMeta intercept(HttpChain chain) {
        RealHttpChain realChain = (RealHttpChain) chain;
        HttpRequest request = realChain.request;
        // Requests to the excluded target get one attempt, and their exceptions reach the caller.
        if (!AppUtils.areEqual(request.target, RetryRules.EXCLUDED_TARGET)) {
            // at most three attempts; null once every attempt has thrown
            int i = 1;
            while (i <= 3) {
                try {
                    return ((RealHttpChain) chain).proceed(request);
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
