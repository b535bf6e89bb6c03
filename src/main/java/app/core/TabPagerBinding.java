/*
 * Abstract view binding for a screen with an included toolbar, a tab strip, a ViewPager2 pager and
 * a content frame. Each view is a final field that the constructor sets once, in the order of its
 * arguments.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends FragmentBinding {
    public final FrameLayout contentFrame;
    public final TabLayout tabs;
    public final ToolbarLayoutBinding includedToolbar;
    public final ViewPager2 pager;

    public TabPagerBinding(DataBindingComponent bindingComponent, View view, ToolbarLayoutBinding toolbarLayoutBinding, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(view, 1, bindingComponent);
        this.includedToolbar = toolbarLayoutBinding;
        this.contentFrame = frameLayout;
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }
}
