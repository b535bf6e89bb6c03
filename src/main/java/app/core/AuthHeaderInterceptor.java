/*
 * Adds headers to each outgoing OkHttp request and passes the rebuilt request on to the chain
 * once. The version header is always added. Unless the URL matches the auth-free path or one of
 * the confirmation paths, the request also gets a client-id header and a token header, both taken
 * from SessionManager.
 */
package app.core;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final SessionManager session;

    public AuthHeaderInterceptor(SessionManager session) {
        this.session = session;
    }

    @Override
    public final Response intercept(Interceptor.Chain chainRaw) throws IOException {
        Interceptor.Chain realChain = chainRaw;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();

        String headerValue = Status.versionPrefix + "142";

        builder.header(Status.versionHeader, headerValue);
        String url = request.url().toString();
        // Case-insensitive match; such URLs leave here with only the version header and skip every
        // session header.
        if (StringsKt.contains(url, NavAnimations.authFreePath, true)) {
            return realChain.proceed(builder.build());
        }

        builder.method(request.method(), request.body());
        String path = url;
        // These five matches are case-sensitive, unlike the auth-free check; a URL containing any
        // of them goes out without client id or token.
        if (!StringsKt.contains(path, "requestconfirmationemail", false)
                && !StringsKt.contains(path, "confirmationauthenticatorapp", false)
                && !StringsKt.contains(path, "confirmauthenticatorapp", false)
                && !StringsKt.contains(path, "mfa/resendconfirmationemail", false)
                && !StringsKt.contains(path, "mfa/confirmemail", false)) {
            SessionManager sm = this.session;
            String token = sm.getAccessToken();

            // Each session header is added only when its value is not blank, so a blank client id
            // or token just leaves that header out.
            if (!StringsKt.isBlank(sm.getClientId())) {
                builder.addHeader(NavAnimations.clientHeader, sm.getClientId());
            }
            if (!StringsKt.isBlank(token)) {
                builder.addHeader(NavAnimations.authHeader, NavAnimations.tokenPrefix + token);
            }
        }
        return realChain.proceed(builder.build());
    }
}
