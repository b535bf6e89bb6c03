package app.core;

import com.facebook.GraphResponse;

import com.facebook.FacebookRequestError;

import org.json.JSONObject;

public final class GraphRequestCallback implements GraphRequestCallback2 {
    public final GraphMeCallback callback;
    public final String cacheKey;

    public GraphRequestCallback(GraphMeCallback callback, String cacheKey) {
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onCompleted(GraphResponse facebookLoginEvent) {
        // An error takes precedence, even if a JSON body is also present.
        FacebookRequestError facebookRequestError = facebookLoginEvent.error;
        GraphMeCallback callback = this.callback;
        if (facebookRequestError != null) {
            callback.onFailure(facebookRequestError.i);
            return;
        }
        JSONObject jSONObject = facebookLoginEvent.jsonObject;
        if (jSONObject != null) {
            // Cached under cacheKey before the callback runs, so the callback already sees the
            // cached entry.
            GraphResponseCache.entries.put(this.cacheKey, jSONObject);
            callback.onSuccess(jSONObject);
            return;
        }
        // Neither an error nor a body is treated as a failure of this callback itself.
        throw new IllegalStateException("Required value was null.");
    }
}
