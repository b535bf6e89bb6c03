/*
 * Wraps ActivityOptions.makeBasic so callers get default activity launch options from one static
 * helper.
 */
package app.core;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
