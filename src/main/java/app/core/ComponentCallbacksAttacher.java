/*
 * Single-method contract that attaches a ComponentCallbacks and returns a Presenter2.
 */
package app.core;

import android.content.ComponentCallbacks;

public interface ComponentCallbacksAttacher {
    Presenter2 attach(ComponentCallbacks componentCallbacks);
}
