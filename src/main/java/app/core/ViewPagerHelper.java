package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Helpers for the tab screens' ViewPager2: its pages live in the RecyclerView that is its first
 * child, and the glow at the ends of a swipe is turned off on it.
 */
public final class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    public static RecyclerView getRecyclerView(ViewPager2 pager) {
        return (RecyclerView) pager.getChildAt(0);
    }

    public static void disableOverScroll(RecyclerView recyclerView) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static void setup(ViewPager2 pager) {
        disableOverScroll(getRecyclerView(pager));
    }
}
