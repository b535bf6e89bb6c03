package app.core;

import kotlin.text.StringsKt;

public final class AuthHeaderInterceptor implements RequestInterceptor {
    public final SessionManager session;

    public AuthHeaderInterceptor(SessionManager session) {
        this.session = session;
    }

    @Override
    public final ResponseMeta intercept(CallChain chainRaw) {
        CallChainImpl realChain = (CallChainImpl) chainRaw;
        HttpRequest request = realChain.request;
        HttpRequestBuilder builder = request.newBuilder();

        String prefs = CommonUtils.prefsName;
        String headerValue = Status.versionPrefix + "142";

        // The version header is set on every request, including auth-free ones.
        builder.headers.set(Status.versionHeader, headerValue);
        RequestUrl url = request.url;
        // Case-insensitive match. Auth-free paths skip the method and body copy and get no client
        // or auth header.
        if (StringsKt.contains(url.urlText, NavAnimations.authFreePath, true)) {
            return realChain.proceed(new HttpRequest(builder));
        }

        builder.method(request.method, request.body);
        String path = url.urlText;
        // These paths are matched case-sensitively and are sent without client or auth headers.
        if (!StringsKt.contains(path, "requestconfirmationemail", false)
                && !StringsKt.contains(path, "confirmationauthenticatorapp", false)
                && !StringsKt.contains(path, "confirmauthenticatorapp", false)
                && !StringsKt.contains(path, "mfa/resendconfirmationemail", false)
                && !StringsKt.contains(path, "mfa/confirmemail", false)) {
            SessionManager sm = this.session;
            String token = sm.accessToken();

            // Blank values are omitted rather than sent as empty headers.
            if (!StringsKt.isBlank(sm.clientId())) {
                builder.addHeader(NavAnimations.clientHeader, sm.clientId());
            }
            if (!StringsKt.isBlank(token)) {
                builder.addHeader(NavAnimations.authHeader, NavAnimations.tokenPrefix + token);
            }
        }
        return realChain.proceed(new HttpRequest(builder));
    }
}
