/*
 * Single-method callback that hands an Activity to its implementer.
 */
package app.core;

import android.app.Activity;

public interface ActivityListener {

    void onActivity(Activity activity);
}
