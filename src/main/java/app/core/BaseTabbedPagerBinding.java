/*
 * Keeps a tabbed pager's views: an included login-info binding, a nested scroll host, a root
 * layout, the tab strip and the ViewPager2. Four of these are also stored under a second name.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lanvenor.eksisozluk.ui.common.customview.NestedScrollableHost;

/**
 * The view fields of TabbedPagerBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class BaseTabbedPagerBinding extends FragmentBinding {
    public final LoginInfoBinding includeLoginInfoView;
    public final NestedScrollableHost nestedHost;
    public final LinearLayout pagerRoot;
    public final TabLayout tlPager;
    public final ViewPager2 viewPager;
    /** The same views under the names the followed-topics screen reads. */
    public final LoginInfoBinding forceLoginView;
    public final NestedScrollableHost tabContainer;
    public final LinearLayout pagerContainer;
    public final TabLayout tabLayout;

    /**
     * Only the five primary views are parameters. The alias fields are derived from them, so a
     * subclass cannot make the two names differ.
     */
    protected BaseTabbedPagerBinding(DataBindingComponent bindingComponent, View root, LoginInfoBinding includeLoginInfoView, NestedScrollableHost nestedHost, LinearLayout pagerRoot, TabLayout tlPager, ViewPager2 viewPager) {
        // Passes 1, like the other bindings here that hold an included binding.
        super(root, 1, bindingComponent);
        this.includeLoginInfoView = includeLoginInfoView;
        this.nestedHost = nestedHost;
        this.pagerRoot = pagerRoot;
        this.tlPager = tlPager;
        this.viewPager = viewPager;
        // The alias fields take the very same objects, so a screen that reads forceLoginView or
        // tabLayout touches the same views as the primary names; viewPager has no alias.
        this.forceLoginView = includeLoginInfoView;
        this.tabContainer = nestedHost;
        this.pagerContainer = pagerRoot;
        this.tabLayout = tlPager;
    }
}
