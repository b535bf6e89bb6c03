/*
 * Transition listener for the start of a transition. It calls transitionSupport.replaceTargets for
 * sceneRoot with hiddenViews and for enterViews with showingViews, each with a null third
 * argument, and skips whichever of the two is null. When the transition ends, the listener removes
 * itself, so that transition no longer calls it afterwards.
 */
package app.core;

import java.util.ArrayList;

public final class TransitionSetter extends TransitionListenerBase {
    public final TransitionSupport transitionSupport;
    public final Object enterViews;
    public final ArrayList hiddenViews;
    public final Object sceneRoot;
    public final ArrayList showingViews;

    public TransitionSetter(TransitionSupport transitionSupport, Object sceneRoot, ArrayList hiddenViews, Object enterViews, ArrayList showingViews) {
        this.transitionSupport = transitionSupport;
        this.sceneRoot = sceneRoot;
        this.hiddenViews = hiddenViews;
        this.enterViews = enterViews;
        this.showingViews = showingViews;
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition2 transition) {
        Object obj = this.sceneRoot;
        if (obj != null) {
            this.transitionSupport.replaceTargets(obj, this.hiddenViews, (ArrayList) null);
        }
        Object obj2 = this.enterViews;
        if (obj2 != null) {
            this.transitionSupport.replaceTargets(obj2, this.showingViews, (ArrayList) null);
        }
    }
}
