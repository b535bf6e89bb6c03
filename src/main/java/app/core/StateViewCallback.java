/*
 * Declares a single callback that receives a Parcelable and a View.
 */
package app.core;

import android.os.Parcelable;
import android.view.View;

public interface StateViewCallback {
    void onViewEvent(Parcelable parcelable, View view);
}
