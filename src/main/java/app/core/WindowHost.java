/*
 * Contract for accepting a Window.Callback and a window title from callers.
 */
package app.core;

import android.view.Window;

public interface WindowHost {
    void setWindowCallback(Window.Callback windowCallback);

    void setWindowTitle(CharSequence windowTitle);
}
