/*
 * Data binding for a layout whose root LinearLayoutCompat includes a toolbar_layout, with a
 * btDeleteAccount view also given a slot. It keeps one dirty-flag word under its own lock and
 * declares no binding variables. Execution, pending checks and invalidation are each forwarded to
 * the included toolbar binding, so the toolbar is handled along with this one.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;

public final class DeleteAccountBinding extends DeleteAccountBindingBase {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    public long mDirtyFlags;

    static {
        // Three binding slots: 0 is the root, 1 the included toolbar and 2 the btDeleteAccount
        // view.
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(R.id.btDeleteAccount, 2);
    }

    public DeleteAccountBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BindingHolder.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS));
    }

    // Bindings are mapped once and handed over, so the view tree is scanned a single time.
    private DeleteAccountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0 and 1 must hold a LinearLayoutCompat and a ToolbarLayoutBinding or these casts
        // throw; slot 2 is not passed on.
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[0], (ToolbarLayoutBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        BindingHolder bindingHolder = this.toolbarLayout;
        if (bindingHolder != null) {
            // Links the included binding back to this one as its containing binding.
            bindingHolder.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Only local field 0 with field id 0 sets dirty bit 1; every other change is reported as
        // not handled.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright rather than OR-ing, so a pending bit 1 from onFieldChange is
            // replaced until the next change.
            this.mDirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        scheduleRebind();
    }
}
