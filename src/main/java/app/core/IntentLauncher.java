/*
 * Keeps an intent and an extras bundle. launch sets the given Uri on the stored intent itself, so
 * each launch replaces the previous data, and starts it through ContextActions.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class IntentLauncher {
    public final Bundle extras;
    public final Intent intent;

    public IntentLauncher(Intent intent, Bundle extras) {
        this.intent = intent;
        this.extras = extras;
    }

    public final void launch(Context context, Uri uri) {
        Intent intent = this.intent;
        intent.setData(uri);
        ContextActions.startActivity(context, intent, this.extras);
    }
}
