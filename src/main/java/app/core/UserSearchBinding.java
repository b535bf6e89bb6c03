package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Data binding for a user search screen with 4 binding slots. Slot 0 is the root layout, slot 1
 * the included toolbar_layout, slot 2 the search view and slot 3 the results list. mDirtyFlags
 * follows the same rules as in the message compose binding: set by invalidation or by a toolbar
 * change, and cleared by executeBindings. Unlike that binding, invalidateAll runs the pending
 * bindings immediately.
 */
public final class UserSearchBinding extends SearchListViewHolder {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 before the constructor's invalidateAll, 2 after it, bit 1 set by a toolbar change and 0
     * after executeBindings; access is synchronized on this.
     */
    public long mDirtyFlags;

    static {
        IncludedLayouts includes = new IncludedLayouts(4);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.userSearchView, 2);
        sparseIntArray.put(R.id.userSearchRecyclerView, 3);
    }

    public UserSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count the private constructor indexes, up to bindings[3].
        this(bindingComponent, root, FragmentBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private UserSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the included toolbar, bindings[3] the recycler and bindings[2] the search
        // view, matching INCLUDES and VIEW_IDS.
        super(bindingComponent, root, (ToolbarLayoutBinding) bindings[1], (RecyclerWithPagingView) bindings[3], (SearchView) bindings[2]);
        this.mDirtyFlags = -1L;
        if (this.searchHeader != null) {
            this.searchHeader.containingBinding = this;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, then the included toolbar binds at once.
        this.searchHeader.executeBindingsNow();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any dirty bit is set here, or else when the toolbar binding has pending
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.searchHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flags to 2 and invalidates the toolbar, then binds synchronously through
        // executePendingBindings rather than scheduling a rebind.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.searchHeader.invalidateAll();
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 marks bit 1 and returns true; every other pair
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarLayoutBinding toolbarLayoutBinding = (ToolbarLayoutBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
