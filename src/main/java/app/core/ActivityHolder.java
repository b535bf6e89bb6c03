/*
 * Holds an Activity and its ConsumerDispatcher, plus a mutable DisplayFeaturesInfo slot that the
 * constructor leaves null.
 */
package app.core;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public final ConsumerDispatcher helper;
    public DisplayFeaturesInfo dialog;

    public ActivityHolder(Activity activity, DialogFactory dialogFactory, ConsumerDispatcher helper) {
        this.activity = activity;
        this.helper = helper;
    }
}
