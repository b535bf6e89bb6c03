/*
 * Animation listener bound to one ActionBarContextView. If no cancel was recorded before it, a
 * start clears the view's field f and calls ActionBarContextView.b with stage. An end calls
 * ActionBarContextView.a and resets the cancel flag.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallback implements AnimatorCallback {
    public final ActionBarContextView actionBarView;
    public boolean animationCanceled;
    /**
     * Stays 0 unless assigned from outside; whatever it holds when an animation starts is what b
     * receives.
     */
    public int stage;

    public ActionModeCallback(ActionBarContextView ActionBarContextView) {
        this.actionBarView = ActionBarContextView;
        this.animationCanceled = false;
    }

    @Override
    public final void onAnimationCancel(View view) {
        this.animationCanceled = true;
    }

    @Override
    public final void onAnimationEnd() {
        ActionBarContextView.a(this.actionBarView);
        this.animationCanceled = false;
    }

    @Override
    public final void onAnimationStart() {
        if (this.animationCanceled) {
            return;
        }
        ActionBarContextView actionBarContextView = this.actionBarView;
        actionBarContextView.f = null;
        ActionBarContextView.b(actionBarContextView, this.stage);
    }
}
