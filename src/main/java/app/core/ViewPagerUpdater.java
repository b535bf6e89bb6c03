/*
 * Forwards each onChanged notification to the wrapped viewPager's s() call and keeps no state of
 * its own.
 */
package app.core;

public final class ViewPagerUpdater extends ChangeObserver {

    public final androidx.viewpager2.widget.e viewPager;

    public ViewPagerUpdater(androidx.viewpager2.widget.e viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onChanged() {
        this.viewPager.s();
    }
}
