/*
 * Touch listener for a dialog's window view. Touches inside the content area pass through; touches
 * outside it are copied and handed to the dialog as outside-touch events. The content bounds are
 * shifted by the insets given at construction, and the window touch slop is read once from the
 * dialog's context.
 */
package app.core;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // For example, content at (0, 0) sized 300 by 200 with insets (24, 16) gives the rectangle
        // 24,16 to 324,216.
        int left = content.getLeft() + this.insetLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.insetTop;
        int bottom = content.getHeight() + top;
        if (new RectF(left, top, right, bottom).contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false leaves inside touches to the normal view handling.
            return false;
        }
        // Touches outside the content are forwarded to the dialog as outside events
        MotionEvent motionEventObtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            motionEventObtain.setAction(4);
        }
        // Before API 28 the copy is instead turned into an ACTION_DOWN placed one pixel past the
        // touch slop above and to the left of the origin, so it lies outside the window; a slop of
        // 16 gives (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            motionEventObtain.setAction(0);
            int i = this.touchSlop;
            motionEventObtain.setLocation((-i) - 1, (-i) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(motionEventObtain);
    }
}
