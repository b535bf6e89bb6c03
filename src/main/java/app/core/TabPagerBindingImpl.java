/*
 * Keeps the included toolbar's binding in step with this screen's binding: each rebind, pending
 * check and full invalidation is passed on to includedToolbar as well as handled here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvenor.eksisozluk.R;

/**
 * The binding DataBinderMapperImpl builds for fragment_user_follow_base_fragment: TabPagerBinding's views, with the
 * toolbar include (slot 1) rebinding along with this binding. No variables.
 */
public final class TabPagerBindingImpl extends TabPagerBinding {
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Registers the toolbar_layout include under root view 0, filling binding slot 1.
        includes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbar,
            FrameLayout contentFrame, TabLayout tabs, ViewPager2 pager) {
        super(bindingComponent, root, toolbar, contentFrame, tabs, pager);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Runs after the parent's own bindings, so the toolbar refreshes whenever this binding
        // does.
        includedToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as dirty if either this binding or the toolbar has work left.
        return super.hasPendingBindings() || includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // The toolbar is marked dirty before super schedules the rebind, so executeBindings finds
        // it ready.
        includedToolbar.invalidateAll();
        super.invalidateAll();
    }
}
