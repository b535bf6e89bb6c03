/*
 * Data-binding class for the entry detail screen. A static table maps view ids to slots in a
 * 22-element array. The public constructor fills that array from the root view and passes the
 * typed views to the parent constructor; child bindings tabBar and emptyView are flushed,
 * invalidated and checked along with this one. It binds no variables of its own, so its dirty
 * mask, read and written only under synchronized(this), just records full invalidations and
 * changes reported through onFieldChange.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class EntryDetailBinding extends ProfileLayoutBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count, the same size passed to mapBindings. Slot 0 is the root, and
        // slots 1 and 2 hold the toolbar_layout and custom_progress_layout includes, so plain
        // views start at 3.
        INCLUDES = new IncludedLayouts(22);
        INCLUDES.setIncludes(
                0, new String[] {"toolbar_layout", "custom_progress_layout"},
                new int[] {1, 2}, new int[] {R.layout.toolbar_layout,
                        R.layout.custom_progress_layout});
        // Each resource id gets one slot, numbered 3 to 21 after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entryHolderRoot, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.rootHolder, 5);
        sViewsWithIds.put(R.id.backForwardContainer, 6);
        sViewsWithIds.put(R.id.debeBeforeButton, 7);
        sViewsWithIds.put(R.id.debeNextButton, 8);
        sViewsWithIds.put(R.id.addViewHolderTopRoot, 9);
        sViewsWithIds.put(R.id.addViewHolderTop, 10);
        sViewsWithIds.put(R.id.entryDetailRoot, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.commentListRecyclerView, 13);
        sViewsWithIds.put(R.id.addViewHolder, 14);
        sViewsWithIds.put(R.id.errorView, 15);
        sViewsWithIds.put(R.id.errorImage, 16);
        sViewsWithIds.put(R.id.errorText, 17);
        sViewsWithIds.put(R.id.llBlockedByUserEntryViewRoot, 18);
        sViewsWithIds.put(R.id.tvUserBlockDesc, 19);
        sViewsWithIds.put(R.id.llUserSeeEntryButton, 20);
        sViewsWithIds.put(R.id.userSeeEntryButton, 21);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public EntryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the 22-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 22, INCLUDES, sViewsWithIds));
    }
    private EntryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order. For
        // example, slot 14 comes first and slot 0, the root, is the seventeenth view argument.
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[14],
                (LinearLayoutCompat) bindings[10],
                (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[3],
                (AppCompatImageView) bindings[16],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[15],
                (ToolbarLayoutBinding) bindings[1],
                (LinearLayoutCompat) bindings[18],
                (LinearLayoutCompat) bindings[20],
                (NestedScrollView) bindings[4],
                (CustomProgressLayoutBinding) bindings[2],
                (RecyclerView) bindings[12],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[5]
                , (MaterialTextView) bindings[19]
        );
        // Each included child that exists gets this binding as its container.
        if (tabBar != null) {
            tabBar.containingBinding = this;
        }
        if (emptyView != null) {
            emptyView.containingBinding = this;
        }
        leftPanel.setTag(null);
        setRootTag(root);
        // Sets the dirty mask to 4 and schedules the first rebind, which also invalidates both
        // children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, clearing the mask is the only local work; the children
            // then flush their own pending changes.
            this.dirtyFlags = 0;
        }
        tabBar.executePendingBindings();
        emptyView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 4 from invalidateAll, means a rebind is due; otherwise
            // the answer depends on the two children.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so bits 0x1 and 0x2 left by onFieldChange are
            // replaced by the single bit 4.
            dirtyFlags = 4;
        }
        tabBar.invalidateAll();
        emptyView.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 goes to onChangeTabBar and sets bit 0x1, while localFieldId 1 sets bit
        // 0x2 directly. In both cases only fieldId 0 counts as a change; any other id returns
        // false and leaves the mask untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTabBar(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeTabBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id but stores nothing and leaves the dirty mask unchanged, so setting a
        // variable never schedules a rebind.
        return true;
    }

}
