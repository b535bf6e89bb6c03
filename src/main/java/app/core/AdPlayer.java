/*
 * Adds a play step that needs an Android Context to the controller's readiness check and
 * load-by-id contract.
 */
package app.core;

import android.content.Context;

public interface AdPlayer extends AdController {
    @Override  // app.core.AdController
    Boolean canPlayAd();

    @Override  // app.core.AdController
    void load(String id);

    void play(Context context);
}
