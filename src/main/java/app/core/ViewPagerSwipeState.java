/*
 * Holds three references fixed at construction (a ViewPager2, a RecyclerView and
 * scrollEventAdapter) plus public mutable fields for a velocity tracker, pointer id, offset,
 * scroll state and touch time. These start at Java defaults (null, 0, 0f, 0, 0L), and nothing here
 * changes them.
 */
package app.core;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSwipeState {
    public VelocityTracker velocityTracker;
    public int activePointerId;
    public float initialOffset;
    public int scrollState;
    public long lastTouchTime;
    public final ViewPager2 viewPager;
    public final androidx.viewpager2.widget.a scrollEventAdapter;
    public final RecyclerView recyclerView;

    public ViewPagerSwipeState(ViewPager2 viewPager, androidx.viewpager2.widget.a scrollEventAdapter,
            RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.scrollEventAdapter = scrollEventAdapter;
        this.recyclerView = recyclerView;
    }
}
