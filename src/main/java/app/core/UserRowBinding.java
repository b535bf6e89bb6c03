/*
 * A binding for a user row that has no variables to bind: setVariable accepts any id without
 * storing it, and onFieldChange reports no change. dirtyFlags is guarded by locking on this.
 * invalidateAll sets it and then requests a rebind, and executeBindings clears it, so
 * hasPendingBindings is true only in between.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;

public final class UserRowBinding extends EntryItemBindingBase {

    /**
     * Shared by every instance and filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.root, 1);
        viewsWithIds.put(R.id.userImageThumb, 2);
    }

    public long dirtyFlags;

    public UserRowBinding(DataBindingComponent bindingComponent, View root,
                          LinearLayoutCompat root0, AppCompatImageView userImageThumb) {
        super(bindingComponent, root, root0, userImageThumb);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so a caller cannot tell an unknown variable from an accepted
        // one.
        return true;
    }

}
