/*
 * Drawable callback that either relays a child drawable's invalidation and scheduling to a host
 * drawable or forwards scheduling to a settable callback. Which of the two it does is fixed by the
 * constructor used.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackHolder implements Drawable.Callback {
    public final int kind;
    /**
     * For kind 0 this is the host drawable; for kind 1 it starts null and must hold a
     * Drawable.Callback before scheduling is forwarded.
     */
    public Object target;

    private final void onDrawableDetached(Drawable drawable) {
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // Only kind 0 reacts, by redrawing the host; kind 1 drops invalidation even when a target
        // is set.
        switch (this.kind) {
            case 0:
                ((HostDrawable) this.target).invalidateSelf();
                return;
            default:
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.kind) {
            case 0:
                ((HostDrawable) this.target).scheduleSelf(runnable, when);
                return;
            default:
                // Kind 1 forwards with the original drawable and skips silently while no target is
                // set.
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((HostDrawable) this.target).unscheduleSelf(runnable);
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
        }
    }

    public DrawableCallbackHolder(HostDrawable hostDrawable) {
        this.kind = 0;
        this.target = hostDrawable;
    }

    /**
     * Leaves target null, so scheduling calls do nothing until a callback is assigned.
     */
    public DrawableCallbackHolder() {
        this.kind = 1;
    }
}
