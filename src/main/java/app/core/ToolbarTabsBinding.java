/*
 * Data binding for a tabbed screen with an included toolbar layout, a tab container, a TabLayout,
 * a nested host and a ViewPager2. Static tables map the include and view ids to binding slots.
 * mDirtyFlags tracks pending work: invalidateAll sets it and schedules a rebind, a toolbar change
 * sets bit 0x1, and executeBindings clears it and forwards to the included toolbar.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarTabsBinding extends TabPagerBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Six slots: the root, the included toolbar and the four views mapped below.
        INCLUDES = new IncludedLayouts(6);
        // The toolbar_layout include sits in the root at index 0 and fills slot 1.
        INCLUDES.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tabContainer, 2);
        VIEW_ID_MAP.put(R.id.tabLayout, 3);
        VIEW_ID_MAP.put(R.id.nestedHost, 4);
        VIEW_ID_MAP.put(R.id.viewPager, 5);
    }
    public long mDirtyFlags;
    public ToolbarTabsBinding(DataBindingComponent dataBindingComponent, View root, ToolbarLayoutBinding toolbarLayout, FrameLayout tabContainer, TabLayout tabLayout, ViewPager2 viewPager) {
        super(dataBindingComponent, root, toolbarLayout, tabContainer, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar runs its own bindings.
            mDirtyFlags = 0;
        }
        includedToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, ObservableBase object) {
        switch (localFieldId) {
            case 0: {
                // local field 0 is the included toolbar; field id 0 stands for any change
                ToolbarLayoutBinding includedToolbar = (ToolbarLayoutBinding) object;
                // Only field id 0 marks the toolbar dirty; other ids fall through to false.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onChangeVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }

}
