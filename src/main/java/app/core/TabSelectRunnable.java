package app.core;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Posted by the tab screens 20 ms after a tab changes: sets the tab title's text style
 * (Typeface.BOLD for the selected tab, Typeface.NORMAL for the one left). kind tells which screen
 * posted it (5 home, 6 messages, 9 notifications; the user list's form has none). Nothing happens
 * when the tab or the fragment's view is gone by then.
 */
public final class TabSelectRunnable implements Runnable {
    public final TabLayout.Tab tab;
    public final int style;
    public final Fragment fragment;
    public final int kind;

    public TabSelectRunnable(TabLayout.Tab tab, int style, Fragment fragment, int kind) {
        this.tab = tab;
        this.style = style;
        this.fragment = fragment;
        this.kind = kind;
    }

    public TabSelectRunnable(TabLayout.Tab tab, int style, Fragment fragment) {
        this(tab, style, fragment, 0);
    }

    @Override
    public final void run() {
        if (tab == null || tab.view == null || fragment.getView() == null) {
            return;
        }
        ViewGroup tabView = tab.view;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(Typeface.create(((TextView) child).getTypeface(), style));
            }
        }
    }
}
