/*
 * A single AnimatorListenerAdapter whose type picks both the target's class and the reaction. Type
 * 0 resets an action-bar overlay layout on cancel or end. Type 1 re-tints an animated check
 * drawable from its callbacks' checkboxes. Type 2 runs a reveal task's end action. Type 3 restarts
 * a repeating animation. Types 4 to 6 clear a behavior field, finish a transition or hide a view,
 * and any other type passes the animator to a function. The target is cast anew inside each
 * callback, so the type and the target must always be created as a matching pair.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Pairing a type with a target of the wrong class surfaces as a ClassCastException on the
     * first callback that handles that type.
     */
    public final int type;
    public final Object target;

    public MultiAnimatorListener(Object view, int type) {
        super();
        this.type = type;
        this.target = view;
    }

    private final void dispatch(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (type) {
            case 0:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                // Cancel applies the same reset as end, so a cancelled overlay animation leaves
                // the layout in the same state as a finished one.
                overlayLayout.D = null;
                overlayLayout.k = false;
                return;
            default:
                // Only type 0 reacts to cancel. Every other type falls to the adapter's empty
                // default.
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                overlayLayout.D = null;
                overlayLayout.k = false;
                return;
            case 1:
                AnimatedCheckDrawable drawable = (AnimatedCheckDrawable) target;
                // The callbacks are copied before iterating, so a callback that edits
                // drawable.animationCallbacks during tinting cannot disturb the loop.
                ArrayList arrayList = new ArrayList(drawable.animationCallbacks);
                for (int i = 0; i < arrayList.size(); i++) {
                    ColorStateList colorStateList = ((CheckBoxAnimationCallback) arrayList.get(i)).checkBox.v;
                    if (colorStateList != null) {
                        // At the end, each checkbox's full colour state list is applied. This
                        // replaces the single colour that was fixed at start.
                        DrawableTintHelper.setTintList(drawable, colorStateList);
                    }
                }
                return;
            case 2:
                super.onAnimationEnd(animator);
                RevealOrDelayTask task = (RevealOrDelayTask) target;
                ((Action2) task.state).invoke();
                return;
            case 3:
                RestartingAnimation animation = (RestartingAnimation) target;
                // Prepared and started again on every end, so the animation repeats with no limit
                // of its own.
                animation.prepareRestart();
                animation.animator.start();
                return;
            case 4:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            case 5:
                ((Transition2) target).onAnimationFinished();
                // Removing itself means the transition is notified once, even if the same animator
                // is started again later.
                animator.removeListener(this);
                return;
            case 6:
                ((View) target).setVisibility(View.GONE);
                return;
            default:
                UnaryFunction callback = (UnaryFunction) target;
                // A null function is skipped. Its UnitValue result is cast and then not used.
                if (callback != null) {
                    UnitValue result = (UnitValue) callback.invoke(animator);
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 1:
                AnimatedCheckDrawable drawable = (AnimatedCheckDrawable) target;
                ArrayList arrayList = new ArrayList(drawable.animationCallbacks);
                for (int i = 0; i < arrayList.size(); i++) {
                    com.google.android.material.checkbox.b checkBox = ((CheckBoxAnimationCallback) arrayList.get(i)).checkBox;
                    ColorStateList colorStateList = checkBox.v;
                    if (colorStateList != null) {
                        // At start, a single colour is resolved for the checkbox's state set,
                        // falling back to the list's default colour, and applied as a plain tint.
                        DrawableTintHelper.setTint(drawable, colorStateList.getColorForState(checkBox.z, colorStateList.getDefaultColor()));
                    }
                }
                return;
            case 7:
                // Type 7 ignores animation start. All other types except 1 fall through to the
                // adapter's empty default.
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
