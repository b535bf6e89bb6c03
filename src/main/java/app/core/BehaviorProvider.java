/*
 * Lets an object supply the CoordinatorLayout behavior to attach to it.
 */
package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

public interface BehaviorProvider {
    Behavior getBehavior();
}
