/*
 * Data binding for a messages screen with tabs, a view pager and two included layouts, the toolbar
 * and the login info view. The static tables map layout positions to binding slots, and the
 * constructor wires the included bindings to this one. Changes are tracked as bits in dirtyFlags,
 * with pending state and invalidation passed down to both included bindings.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.NestedScrollableHost;
import com.google.android.material.tabs.TabLayout;

public final class MessageTabsBinding extends MessagesTabBinding {
    /**
     * Bit 1 marks a login info change, bit 2 a toolbar change, and 4 is what invalidateAll sets;
     * the constructor starts at -1, with every bit set.
     */
    public long dirtyFlags;
    /**
     * 8 is the number of binding slots, indices 0 to 7, and must match the count passed to
     * mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    public static final SparseIntArray viewIdMap;

    @Override
    public final boolean setVariable(int variable, Object value) {
        // This binding declares no variables, yet it reports true for any id it is given.
        return true;
    }
    static {
        // The root at slot 0 includes toolbar_layout into slot 1 and include_login_info_view into
        // slot 2, the slots the constructor casts.
        MessageTabsBinding.includedLayouts.setIncludes(0, new String[]{"toolbar_layout", "include_login_info_view"}, new int[]{1, 2}, new int[]{R.layout.toolbar_layout, R.layout.include_login_info_view});
        // Maps plain view ids to slots 3 to 7, so mapBindings knows where each view goes.
        viewIdMap = new SparseIntArray();
        MessageTabsBinding.viewIdMap.put(R.id.messageRoot, 3);
        MessageTabsBinding.viewIdMap.put(R.id.tabContainer, 4);
        MessageTabsBinding.viewIdMap.put(R.id.tabLayout, 5);
        MessageTabsBinding.viewIdMap.put(R.id.nestedHost, 6);
        MessageTabsBinding.viewIdMap.put(R.id.viewPager, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no expressions of its own, so running bindings means clearing its
            // flags and then flushing both included bindings.
            this.dirtyFlags = 0;
        }
        this.retryLayout.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                    return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll overwrites the flags with 4 rather than adding to them.
            this.dirtyFlags = 4L;
        }
        this.retryLayout.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public MessageTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills an 8-slot array through the include and id
        // tables above.
        this(dataBindingComponent, view, FragmentBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private MessageTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 holds the toolbar binding, slot 2 the login info binding and slots 3, 4, 5 and 7
        // the views; the cast order must follow the superclass constructor's parameters.
        super(dataBindingComponent, view, (LoginInfoBinding) objArr[2], (ToolbarLayoutBinding) objArr[1], (ConstraintLayout) objArr[3], (FrameLayout) objArr[4], (TabLayout) objArr[5], (ViewPager2) objArr[7]);
        NestedScrollableHost nestedHost = (NestedScrollableHost) objArr[6];
        this.dirtyFlags = -1L;
        // Setting containingBinding makes each included binding report its changes back to this
        // binding.
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
        if (this.retryLayout != null) {
            this.retryLayout.containingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(view);
        // Replaces the initial -1 with 4 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int variable, Object observable) {
        // Field id 0 is the login info binding and sets bit 1; field id 1 is the toolbar and sets
        // bit 2, but only for variable 0. Any other combination returns false and leaves the flags
        // unchanged.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ToolbarLayoutBinding toolbarLayoutBinding = (ToolbarLayoutBinding) observable;
                if (variable == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        LoginInfoBinding loginInfoBinding = (LoginInfoBinding) observable;
        return onChangeLoginInfo(variable);
    }

    public final boolean onChangeLoginInfo(int i) {
        // Only variable 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
