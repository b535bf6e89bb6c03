/*
 * Holds the views of a tab screen: a login-info include, a toolbar include, the content layout, a
 * tab strip inside its container, and a ViewPager2. A concrete subclass passes them all to the
 * constructor, which stores each one once in a final field.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the messages tab screen (fragment_messages_tab_with_view_pager), bound by
 * MessageTabsBinding. The two includes are its observed local fields: 0 login info, 1 toolbar.
 */
public abstract class MessagesTabBinding extends FragmentBinding {

    public final LoginInfoBinding retryLayout;

    public final ToolbarLayoutBinding toolbar;

    public final ConstraintLayout contentLayout;

    public final FrameLayout tabContainer;

    public final TabLayout tabLayout;

    public final ViewPager2 viewpager;

    protected MessagesTabBinding(DataBindingComponent bindingComponent, View root, LoginInfoBinding retryLayout,
            ToolbarLayoutBinding toolbar, ConstraintLayout contentLayout, FrameLayout tabContainer, TabLayout tabLayout,
            ViewPager2 viewpager) {
        // The base class receives the root view, the observed field count and the binding
        // component before any child reference is stored.
        super(root, 2, bindingComponent);
        this.retryLayout = retryLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
}
