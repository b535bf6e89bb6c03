/*
 * Publishes a JSON payload to tracked sessions from an async task. doInBackground serialises the
 * payload: in mode 0 always, and in any other mode only when it differs from the holder's
 * lastState, which it then replaces. onPostExecute hands the string to onResult, which sends it to
 * each session in TrackingRegistry.instance whose id is in trackedKeys, then calls the superclass
 * onResult.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class TrackingJsonTask extends CallbackAsyncTask {
    public final long eventTime;
    public final JSONObject payload;
    public final HashSet trackedKeys;
    public final int mode;

    public TrackingJsonTask(JsonStateHolder stateHolder, HashSet hashSet, JSONObject jSONObject, long j, int i) {
        super(stateHolder);
        this.mode = i;
        // Copies the given set, so later changes to the caller's set don't alter which sessions
        // receive the result.
        this.trackedKeys = new HashSet(hashSet);
        this.payload = jSONObject;
        this.eventTime = j;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (mode) {
            case 0:
                return this.payload.toString();
            default:
                Object obj = this.host;
                JSONObject jSONObject = (JSONObject) ((JsonStateHolder) obj).lastState;
                JSONObject jSONObject2 = this.payload;
                // An unchanged payload yields null, which onResult treats as nothing to publish;
                // lastState is updated only on a change.
                if (JsonCompare.isEqual(jSONObject2, jSONObject)) {
                    return null;
                }
                ((JsonStateHolder) obj).lastState = jSONObject2;
                return jSONObject2.toString();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                onResult((String) obj);
                return;
            default:
                onResult((String) obj);
                return;
        }
    }

    @Override
    public final void onResult(String str) {
        switch (mode) {
            case 0:
                TrackingRegistry registry = TrackingRegistry.instance;
                // With no registry nothing is published, but the superclass onResult still runs.
                if (registry != null) {
                    for (TrackedSession session : Collections.unmodifiableCollection(registry.sessions)) {
                        if (this.trackedKeys.contains(session.id)) {
                            session.publisher.publishState(str, this.eventTime);
                        }
                    }
                }
                super.onResult(str);
                return;
            default:
                // Null or empty strings, including the null returned for an unchanged payload,
                // skip publishing.
                if (!TextUtils.isEmpty(str)) {
                    TrackingRegistry registry2 = TrackingRegistry.instance;
                    if (registry2 != null) {
                        for (TrackedSession session2 : Collections.unmodifiableCollection(registry2.sessions)) {
                            if (this.trackedKeys.contains(session2.id)) {
                                session2.publisher.publishChangedState(str, this.eventTime);
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
        }
    }
}
