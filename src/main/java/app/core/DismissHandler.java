/*
 * Popup dismiss listener that dispatches on kind. Kind 0 treats the owner as a Balloon: it stops
 * and clears any animation on the content frame, then calls the balloon's h(). Any other kind
 * calls onDismissed on the owner. The owner's type must match the kind, or the cast throws.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class DismissHandler implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;
    public DismissHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0 -> {
                View content = (FrameLayout) ((Balloon) owner).a_3.b;
                Animation animation = content.getAnimation();
                // Cancel followed by reset drops the animation's running state before
                // clearAnimation detaches it from the view.
                if (animation != null) {
                    animation.cancel();
                    animation.reset();
                }
                content.clearAnimation();
                ((Balloon) owner).h();
            }
            default -> {
                ((DismissTarget) owner).onDismissed();
            }
        }
    }
}
