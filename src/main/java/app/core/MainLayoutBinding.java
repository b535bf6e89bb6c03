/*
 * Data binding for a layout with two included layouts, login info and toolbar, plus a tab
 * container, tab layout, nested host and view pager. The constructor maps the views into an
 * eight-slot array, passes the typed views to the base class and links both includes back to this
 * binding. mDirtyFlags tracks pending work: value 1 for login info changes, 2 for toolbar changes
 * and 4 for a full invalidation. executeBindings clears the flags and runs both includes' pending
 * bindings.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.tabs.TabLayout;

public final class MainLayoutBinding extends TabNotificationsBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 4 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0's include fills array index 3 and slot 1's include fills index 2, matching the
        // casts in the private constructor.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_login_info_view"}, new int[]{3}, new int[]{R.layout.include_login_info_view});
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids land at indices 4 to 7 of the mapped array.
        sViewsWithIds.put(R.id.tabContainer, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.nestedHost, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public MainLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, BindingHolder.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LoginInfoBinding)bindings[3], ((ToolbarLayoutBinding)bindings[2]), ((ConstraintLayout)bindings[1]), ((FrameLayout)bindings[4]), ((TabLayout)bindings[5]), ((ViewPager2)bindings[7]));
        BindingHolder loginInfo = this.includeLoginInfo;
        if(loginInfo != null) {
            loginInfo.containingBinding = this;
        }
        BindingHolder toolbar = this.includeToolbar;
        if(toolbar != null) {
            toolbar.containingBinding = this;
        }
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.headerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared under the lock before the includes run, so changes arriving during
        // their execution set fresh bits.
        this.includeToolbar.executePendingBindings();
        this.includeLoginInfo.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the includes are asked only when no local bit
            // is set.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings() || this.includeLoginInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.includeToolbar.invalidateAll();
        this.includeLoginInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        switch(localFieldId) {
            // localFieldId 0 is the login info include and 1 the toolbar include; for either, only
            // fieldId 0 sets a bit and returns true.
            case 0: {
                LoginInfoBinding loginInfo = (LoginInfoBinding)observable;
                return this.onLoginInfoChanged(fieldId);
            }
            case 1: {
                ToolbarLayoutBinding toolbar = (ToolbarLayoutBinding)observable;
                switch(fieldId) {
                    case 0: {
                        synchronized(this) {
                            this.mDirtyFlags |= 2L;
                        }
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onLoginInfoChanged(int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Declares no variables: any id and value are ignored and true is returned.
        return true;
    }
}
