/*
 * Animator listener that drives a view-to-view transition frame by frame.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewTransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransitionUpdater updater;
    public final View startView;
    public final View endView;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated fraction already has the animator's interpolator applied, so the updater
        // receives eased progress together with both views on every frame.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        this.updater.update(this.startView, this.endView, animatedFraction);
    }

    public ViewTransitionUpdateListener(TransitionUpdater updater, View startView, View endView) {
        this.updater = updater;
        this.startView = startView;
        this.endView = endView;
    }
}
