/*
 * Data-binding class for a badge list screen whose only bound content is an included toolbar
 * layout. dirtyFlags records pending work under the instance lock: onFieldChange and invalidateAll
 * set bits in it, and hasPendingBindings reports them together with the toolbar's own pending
 * state. executeBindings clears the bits and then makes the toolbar run its pending bindings. No
 * layout variables are stored.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class BadgeListBinding extends BaseBadgeListBinding {

    /**
     * Sized for nine views: the root at index 0, the included toolbar at 1 and the id-mapped views
     * at 2 through 8.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Registers toolbar_layout as included into the root (index 0) and bound at view index 1.
        includes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lyUserBadgeRoot, 2);
        viewsWithIds.put(R.id.tvUserBadgeInfoText, 3);
        viewsWithIds.put(R.id.userBadgeRecyclerView, 4);
        viewsWithIds.put(R.id.lyAllBadgeRoot, 5);
        viewsWithIds.put(R.id.tvAllBadgeInfoText, 6);
        viewsWithIds.put(R.id.allBadgeRecyclerView, 7);
        viewsWithIds.put(R.id.tvUserBadgeCanChangeInfoText, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        toolbar.runPendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, kept apart from bit 1, which onFieldChange sets for
            // toolbar changes.
            dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Only a change with field id 0 on the toolbar (local field 0) sets bit 1 and returns
        // true; any other change returns false and triggers no rebind.
        if (localFieldId == 0) {
            ToolbarLayoutBinding toolbarBinding = (ToolbarLayoutBinding) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so nothing is stored.
        return true;
    }

    public BadgeListBinding(DataBindingComponent bindingComponent, View root, RecyclerView allBadgeRecyclerView,
            ConstraintLayout contentLayout, ToolbarLayoutBinding toolbarBinding, LinearLayoutCompat allBadgeRoot,
            LinearLayoutCompat userBadgeRoot, MaterialTextView infoText, RecyclerView userBadgeRecyclerView) {
        super(bindingComponent, root, allBadgeRecyclerView, contentLayout, toolbarBinding, allBadgeRoot,
                userBadgeRoot, infoText, userBadgeRecyclerView);
    }
}
