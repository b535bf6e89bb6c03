/*
 * Callbacks for nested scrolling: a start check with the scroll axes, acceptance, a pre-scroll
 * step that fills a consumed array, a post-scroll report of consumed and unconsumed deltas, and a
 * stop call. Each call carries an input type.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallbacks {

    public void onStopNestedScroll(int type, View target);

    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type);

    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    public boolean onStartNestedScroll(View child, View target, int axes,
                                       int type);

    public void onNestedScrollAccepted(View child, View target, int axes, int type);

}
