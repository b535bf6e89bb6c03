/*
 * Registers itself as its own offset listener when built, turns each vertical offset into
 * EXPANDED, COLLAPSED or IDLE, and tells the one held listener only when that state changes;
 * expand() animates the bar open, and the change then arrives through the same offset path.
 */
package com.lanvenor.eksisozluk.ui.common.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An app bar that can be expanded from code and tells a listener whether it is expanded,
 * collapsed or in between.
 */
public class ControllableAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private AppBarStateListener stateListener;
    private State state;

    public ControllableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnOffsetChangedListener(this);
    }

    public void setOnStateChangeListener(AppBarStateListener listener) {
        stateListener = listener;
    }

    public void addOnStateChangeListener(AppBarStateListener listener) {
        stateListener = listener;
    }

    public void expand() {
        setExpanded(true, true);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully open; with a scroll range of 200, an offset of -200 gives COLLAPSED
        // and -80 gives IDLE.
        State next = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        // state starts null, so the first offset always notifies; repeats of the same state are
        // dropped.
        if (next != state) {
            state = next;
            if (stateListener != null) {
                stateListener.onStateChanged(next);
            }
        }
    }
}
