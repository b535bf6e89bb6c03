/*
 * Animation callback whose start and end behaviour is picked by kind. Each branch reaches an
 * ActivityDelegate in its own way: for kind 0 through the ActionModeCallbackHolder's delegate, for
 * kind 1 the target is the delegate itself, and for any other kind through a DelegateCallback.
 * Kinds 0 and 1 make the action mode view visible when the animation starts. At the end they
 * restore full alpha and release fadeAnimation. Other kinds do nothing at start; at the end they
 * hide and close the action mode view, then release fadeAnimation.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationCallback extends RecyclerBinder {

    /**
     * Selects the branch in both callbacks and fixes how target is cast; a target of the wrong
     * type throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimationCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    @Override
    public void onAnimationStart() {
        // Any kind other than 0 or 1 takes no action at start.
        switch (this.kind) {
            case 0:
                ((ActionModeCallbackHolder) this.target).delegate.actionModeView.setVisibility(View.VISIBLE);
                break;

            case 1:
                ActivityDelegate delegate = (ActivityDelegate) this.target;
                delegate.actionModeView.setVisibility(View.VISIBLE);
                // Insets are requested on the parent only when it is a View, because a non-View
                // parent cannot take the request.
                if (delegate.actionModeView.getParent() instanceof View) {
                    View parent = (View) delegate.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewTagHolder.tags;
                    ViewInsetsHelper.requestApplyInsets(parent);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                ActivityDelegate animatorSet = ((ActionModeCallbackHolder) this.target).delegate;
                animatorSet.actionModeView.setAlpha(1f);
                // The listener is cleared before the reference is dropped, so the finished
                // animation no longer points back at this callback.
                animatorSet.fadeAnimation.setListener(null);
                animatorSet.fadeAnimation = null;
                break;

            case 1:
                ActivityDelegate animatorSet2 = (ActivityDelegate) this.target;
                animatorSet2.actionModeView.setAlpha(1f);
                animatorSet2.fadeAnimation.setListener(null);
                animatorSet2.fadeAnimation = null;
                break;

            default:
                DelegateCallback parent4 = (DelegateCallback) this.target;
                ((ActivityDelegate) parent4.delegate).actionModeView.setVisibility(View.GONE);
                ActivityDelegate animatorSet4 = (ActivityDelegate) parent4.delegate;
                PopupWindow popupWindow = animatorSet4.actionModePopup;
                // If the mode runs in a popup, dismissing the popup is enough; otherwise the
                // parent that held the view gets an inset pass.
                if (popupWindow != null) {
                   popupWindow.dismiss();
                } else if (animatorSet4.actionModeView.getParent() instanceof View) {
                    View view = (View) animatorSet4.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewTagHolder.tags;
                    ViewInsetsHelper.requestApplyInsets(view);
                }

                // closeMode runs only after the popup or parent has been handled, and subDecor
                // gets a final inset pass after the view is gone.
                animatorSet4.actionModeView.closeMode();
                animatorSet4.fadeAnimation.setListener(null);
                animatorSet4.fadeAnimation = null;
                ViewGroup subDecor = animatorSet4.subDecor;
                WeakHashMap weakHashMap2 = ViewTagHolder.tags;
                ViewInsetsHelper.requestApplyInsets(subDecor);
        }

        return;
    }
}
