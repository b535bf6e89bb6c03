package app.core;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Ref;

/**
 * Tab listener of the tab screens (kind 0 home, 1 messages, 2 notifications; the user list's form
 * has none): keeps the selected position in the box the screen shares with it, and has the
 * selected tab's title drawn bold and the one left drawn normal, 20 ms later.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Fragment fragment;
    public final Ref.IntRef selectedPosition;
    public final int kind;

    public TabSelectedListener(Fragment fragment, Ref.IntRef selectedPosition, int kind) {
        this.fragment = fragment;
        this.selectedPosition = selectedPosition;
        this.kind = kind;
    }

    public TabSelectedListener(Fragment fragment, Ref.IntRef selectedPosition) {
        this(fragment, selectedPosition, 3);
    }

    private void setStyleLater(TabLayout.Tab tab, int style) {
        View view = fragment.getView();
        if (view != null) {
            view.postDelayed(new TabSelectRunnable(tab, style, fragment), 20);
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        selectedPosition.element = tab.getPosition();
        setStyleLater(tab, Typeface.BOLD);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        setStyleLater(tab, Typeface.NORMAL);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
