/*
 * Data binding class for a layout whose only mapped view is a RecyclerWithPagingView with id
 * pagingView, which the constructor receives directly. It binds no variables: setVariable reports
 * every variable as handled, field changes are ignored, and executeBindings only clears the dirty
 * flags under the object's lock.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public final class RecyclerPagingBinding extends RecyclerBindingBase {

    /**
     * Puts the pagingView id in slot 1 of a bindings array.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets the flag, and
     * invalidateAll runs executeBindings right away, which sets it back to 0.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pagingView, 1);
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
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    public RecyclerPagingBinding(DataBindingComponent component, View view, RecyclerWithPagingView recyclerView) {
        super(component, view, recyclerView);
    }
}
