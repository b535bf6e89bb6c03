/*
 * Data-binding class for a tabbed pager layout whose only bound child is an included login info
 * view. Pending-work state is kept in mDirtyFlags, and every operation also delegates to that
 * include.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding extends BaseTabbedPagerBinding {
    /**
     * Seven slots: the root at 0, the include_login_info_view include at 1, and ids 2 to 6 from
     * viewsWithIds.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at zero. It becomes nonzero only through invalidateAll, which sets 2, or
     * onChangeIncludeLoginInfoView, which ORs in 0x1; executeBindings clears it.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // Cleared before the include runs so a change arriving meanwhile sets a new bit that
        // survives.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includeLoginInfoView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        // With no dirty bits of its own, the include decides; its check runs outside this object's
        // lock.
        if (includeLoginInfoView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includeLoginInfoView.invalidateAll();
        requestRebind();
    }

    static {
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"include_login_info_view"}, new int[]{1}, new int[]{R.layout.include_login_info_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pagerRoot, 2);
        viewsWithIds.put(R.id.tlPagerRoot, 3);
        viewsWithIds.put(R.id.tlPager, 4);
        viewsWithIds.put(R.id.nestedHost, 5);
        viewsWithIds.put(R.id.viewPager, 6);
    }

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root, LoginInfoBinding includeLoginInfoView,
                              NestedScrollableHost nestedHost, LinearLayout pagerRoot,
                              TabLayout tlPager, ViewPager2 viewPager) {
        super(bindingComponent, root, includeLoginInfoView,
                nestedHost, pagerRoot,
                tlPager, viewPager
        );
    }

    /**
     * Local field 0 is the login info include; all other ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object variable) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLoginInfoView((LoginInfoBinding) variable, i);
        }
        return false;
    }

    private boolean onChangeIncludeLoginInfoView(LoginInfoBinding IncludeLoginInfoView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts and discards any variable, always reporting it as handled.
     */
    @Override
    public final boolean setVariable(int var1, Object var2) {
        return true;
    }
}
