package app.core;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed dynamic-link lookup; the screen goes on without the link. */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public final int kind;

    public DynamicLinkFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("DynamicLink", "getDynamicLink:onFailure", e);
    }
}
