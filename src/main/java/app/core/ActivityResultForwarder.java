/*
 * Hands every activity result to the host with a null third argument and reports each result as
 * handled, whatever its request code.
 */
package app.core;

import android.content.Intent;

public final class ActivityResultForwarder implements ActivityResultHandler {
    public final ResultHost host;

    @Override
    public final boolean handleResult(int requestCode, Intent data) {
        this.host.deliverResult(requestCode, data, null);
        return true;
    }

    public ActivityResultForwarder(ResultHost host) {
        this.host = host;
    }
}
