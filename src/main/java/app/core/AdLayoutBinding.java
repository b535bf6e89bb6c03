/*
 * Data-binding class for an ad layout that has no bound variables, so all it tracks is whether a
 * rebind is pending. invalidateAll sets the dirty flag and asks for a rebind. executeBindings
 * clears the flag, so hasPendingBindings is true only between those two calls. A static table maps
 * three view ids to their indices.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;

public final class AdLayoutBinding extends AdLayoutBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0 means there is nothing to bind, and 1 is the only non-zero value this
     * class ever sets.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings take when they write the
        // flags.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is accepted and ignored, because this layout binds no variables.
        return true;
    }

    public AdLayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat llAdLayout, LinearLayoutCompat llNativeAdLayout, LinearLayoutCompat llGenericAdLayout) {
        super(bindingComponent, view, llAdLayout, llNativeAdLayout, llGenericAdLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        viewsWithIds.put(R.id.tvAdUnitId, 1);
        viewsWithIds.put(R.id.llNativeAdLayout, 2);
        viewsWithIds.put(R.id.llGenericAdLayout, 3);
    }
}
