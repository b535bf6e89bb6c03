/*
 * Runnable whose kind field selects the action. Only kind 8 does work, and every other kind
 * returns at once. For kind 8 it long-presses a TextView, installs the long-click listener taken
 * from a LongClickBinding and feeds the view a synthetic touch event. If a Source can be found for
 * the extra view's context, it then logs a copy action through its analytics tracker. Any
 * exception raised during that sequence is swallowed.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;



public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object text;

    /**
     * This constructor takes text before extra, and the Enum/String constructor takes extra before
     * text. Both store each argument in the field of the same name.
     */
    public DeferredCall(Object target, Object text, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 8:
                TextView textView = (TextView) this.target;
                LongClickBinding binding = (LongClickBinding) this.text;
                View view = (View) this.extra;
                try {
                    // The long click runs before the binding's listener is installed, so it goes
                    // to whatever listener the view already had. The new listener only sees later
                    // long presses.
                    textView.performLongClick();
                    textView.setOnLongClickListener(binding.listener);
                    // Action 1 is MotionEvent.ACTION_UP, placed at (0,0) with an event time 50 ms
                    // after its down time.
                    textView.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 50, 1, 0.0f, 0.0f, 0));
                    // extra must be a TextView, since its context is used to look up the Source. A
                    // wrong type throws here and is caught below.
                    Source source = BundleFactory2.findSource(((TextView) view).getContext());
                    if (source != null) {
                        AnalyticsTracker analyticsTracker = source.analyticsTracker;
                        if (analyticsTracker == null) {
                            analyticsTracker = null;
                        }
                        if (analyticsTracker != null) {
                            // Logging happens only when both a Source and its tracker are present.
                            // If either is missing, the call ends quietly.
                            analyticsTracker.logAction("entry_copy_operation_with_text_selection");
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                // The other kinds were library callbacks R8 had merged here; they stand in
                // DeferredCallSdkParts, out of the build, and nothing builds them.
                return;
        }
    }

    public DeferredCall(Object target, Enum extra, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.text = text;
    }
}
