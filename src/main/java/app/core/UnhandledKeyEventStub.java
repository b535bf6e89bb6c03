/*
 * Listener for unhandled key events whose callback throws a NullPointerException on every call.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventStub implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}
