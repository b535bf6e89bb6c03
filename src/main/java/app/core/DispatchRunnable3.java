/*
 * One Runnable that does one of three jobs, chosen by the kind value each constructor fixes. Kind
 * 0 forwards an activity-resize callback with two ints and a Bundle. Kind 1 steps a fling on a
 * ZoomController. Kind 2 puts a SystemForegroundService into the foreground. The fields target,
 * firstValue, secondValue and payload change meaning with kind. In the fling case, run reposts
 * itself each animation frame until the OverScroller finishes, and firstValue and secondValue
 * carry the previous scroll position from one frame to the next.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

public final class DispatchRunnable3 implements Runnable {

    // 0: activity resize callback, 1: fling step, 2: start foreground service
    public final int kind;
   public final Object target;

    /**
     * Not final because the fling case overwrites it with the current scroll X on every frame.
     */
    public int firstValue;

    public int secondValue;

    public final Object payload;

    public DispatchRunnable3(final CallbackProxy proxy, int firstValue, int secondValue, Bundle extras) {
        this.kind = 0;
        this.target = proxy;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.payload = extras;
    }

    /**
     * The OverScroller starts idle, so run does nothing until a fling is started on payload. Both
     * positions start at 0.
     */
    public DispatchRunnable3(final ZoomController controller, Context context) {
        this.kind = 1;
        this.target = controller;
        this.payload = new OverScroller(context);
    }

    public DispatchRunnable3(final SystemForegroundService service, int notificationId, Notification notification, int serviceType) {
        this.kind = 2;
        this.target = service;
        this.firstValue = notificationId;
        this.payload = notification;
        this.secondValue = serviceType;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        if (kind == 0) {
            final CallbackProxy proxy = (CallbackProxy)this.target;
            final int i = this.firstValue;
            final int j = this.secondValue;
            final Bundle bundle = (Bundle)this.payload;
            proxy.callback.onActivityResized(i, j, bundle);
        } else if (kind == 1) {
            final OverScroller scroller = (OverScroller)this.payload;
            // Once the scroller reports it has finished, this branch neither translates nor
            // reposts, so the frame loop ends.
            if (!scroller.isFinished() && scroller.computeScrollOffset()) {
                final int currX = scroller.getCurrX();
                final int currY = scroller.getCurrY();
                final ZoomController controller = (ZoomController)this.target;
                // The matrix moves by the change since the last frame, in the opposite direction
                // to the scroll. For example, previous (0,0) and current (-30,10) give
                // postTranslate(30,-10).
                controller.matrix.postTranslate((float)(this.firstValue - currX), (float)(this.secondValue - currY));
                controller.applyMatrix();
                // The current position is saved so the next frame's delta is measured from here.
                this.firstValue = currX;
                this.secondValue = currY;
                controller.view.postOnAnimation(this);
            }
        } else {
            // From API 29 the overload that takes a foreground service type is used. Older
            // versions use the two-argument form, and secondValue is ignored.
            if (Build.VERSION.SDK_INT >= 29) {
                ((SystemForegroundService)this.target).startForeground(this.firstValue, (Notification)this.payload, this.secondValue);
            } else {
                ((SystemForegroundService)this.target).startForeground(this.firstValue, (Notification)this.payload);
            }
        }
    }
}
