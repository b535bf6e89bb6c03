/*
 * Handles a completed Graph request. An error is passed to the callback's onFailure, while a JSON
 * body is cached under cacheKey and then passed to onSuccess.
 */
package app.core;

import com.facebook.GraphResponse;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class GraphRequestCallback implements GraphRequest.Callback {
    public final GraphMeCallback callback;
    public final String cacheKey;

    public GraphRequestCallback(GraphMeCallback callback, String cacheKey) {
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onCompleted(GraphResponse facebookLoginEvent) {
        FacebookRequestError facebookRequestError = facebookLoginEvent.getError();
        GraphMeCallback callback = this.callback;
        if (facebookRequestError != null) {
            callback.onFailure(facebookRequestError.i);
            return;
        }
        JSONObject jSONObject = facebookLoginEvent.getJSONObject();
        // Caching happens before onSuccess, so the entry is already stored when the callback runs.
        // A response with neither error nor body throws IllegalStateException.
        if (jSONObject != null) {
            GraphResponseCache.entries.put(this.cacheKey, jSONObject);
            callback.onSuccess(jSONObject);
            return;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
