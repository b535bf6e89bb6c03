/*
 * Data binding class for a layout with a LinearLayoutCompat root and a FrameLayout child with id
 * fragment_container_child. It binds no variables: setVariable reports every variable as handled,
 * field changes are ignored, and executeBindings only clears the dirty flags. The public
 * constructor maps the views once through mapBindings and passes the array to the private
 * constructor, which gives the FrameLayout to the base class, clears the root tag, sets the root
 * view and then runs invalidateAll.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;

public final class FragmentContainerBinding extends FragmentBindingBase {

    /**
     * Maps the child frame's id to slot 1 of the bindings array; slot 0 is read as the
     * LinearLayoutCompat root.
     */
    public static final SparseIntArray viewIdsWithIndex;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll has run executeBindings and cleared it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdsWithIndex = new SparseIntArray();
        viewIdsWithIndex.put(R.id.fragment_container_child, 1);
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
            // Read under the same lock that executeBindings and invalidateAll use when writing the
            // flags.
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

    public FragmentContainerBinding(DataBindingComponent component, View container) {
        // The array must have two slots, since the private constructor reads index 0 and index 1.
        this(component, container, FragmentBinding.mapBindings(component, container, 2, null, viewIdsWithIndex));
    }

    // Receives the views found once by mapBindings
    private FragmentContainerBinding(DataBindingComponent component, View container, Object[] bindings) {
        super(component, container, (FrameLayout) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Runs after the root tag is cleared and before invalidateAll, so the bindings are
        // executed only once the root is set.
        setRootView(container);
        invalidateAll();
    }
}
