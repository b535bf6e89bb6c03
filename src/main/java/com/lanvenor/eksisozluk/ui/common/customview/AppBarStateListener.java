/*
 * Single-method callback that is handed a ControllableAppBarLayout.State.
 */
package com.lanvenor.eksisozluk.ui.common.customview;

public interface AppBarStateListener {

    void onStateChanged(ControllableAppBarLayout.State state);
}
