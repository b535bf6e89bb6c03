/*
 * Holds fixed references to the notifications tab's header, tab strip and pager views, each set
 * once by the constructor so callers reach them without view lookups.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of the notifications tab (fragment_tab_notifications), bound by MainLayoutBinding.
 */
public abstract class TabNotificationsBinding extends FragmentBinding {
    /**
     * Child binding of the included login-info layout, not a plain view.
     */
    public final LoginInfoBinding includeLoginInfo;
    /**
     * Child binding of the included toolbar layout.
     */
    public final ToolbarLayoutBinding includeToolbar;
    public final ConstraintLayout headerLayout;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    /**
     * Pager whose pages go with the tabs in tabLayout.
     */
    public final ViewPager2 viewPager;

    /**
     * Stores each reference as given, with no null checks.
     */
    protected TabNotificationsBinding(DataBindingComponent bindingComponent, View root, LoginInfoBinding includeLoginInfo, ToolbarLayoutBinding includeToolbar, ConstraintLayout headerLayout, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(root, 2, bindingComponent);
        this.includeLoginInfo = includeLoginInfo;
        this.includeToolbar = includeToolbar;
        this.headerLayout = headerLayout;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
