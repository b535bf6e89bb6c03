package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends one particle of a burst: when its animation is over the particle leaves the layout; the
 * last one also drops what is left of the burst's particle list.
 */
public final class UserFollowParticle extends AnimatorListenerAdapter {
    public final BurstState burstState;
    public final View view;
    public final boolean isLast;

    public UserFollowParticle(BurstState burstState, View view, boolean isLast) {
        this.burstState = burstState;
        this.view = view;
        this.isLast = isLast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        if (this.isLast) {
            this.burstState.particles.clear();
        }
    }
}
