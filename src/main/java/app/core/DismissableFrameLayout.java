/*
 * Content frame for a dialog owner that offers each key event to the owner before its children,
 * and dismisses the owner's first item, passing true, when a touch starts outside its bounds.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DismissableFrameLayout extends ContentFrameLayout {

    public final DialogOwner owner;

    public DismissableFrameLayout(DialogOwner dialog, ThemedContextWrapper context) {
        super(context, null);
        this.owner = dialog;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A true result from the owner ends dispatch, so children never see that key.
        if (owner.onKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Five pixels of slack on every side: with width 100, a down at x = 104 stays inside,
            // while x = 106 or x = -6 dismisses and is consumed, so no child receives it.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                DialogOwner dialog = owner;
                dialog.dismissItem(dialog.getItem(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        // Resolves the resource through FontProviderBase with this view's context rather than
        // through the platform lookup.
        setBackgroundDrawable(FontProviderBase.getDrawable(getContext(), resid));
    }
}
