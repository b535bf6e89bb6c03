/*
 * Data binding for a favourites header layout: a root LinearLayoutCompat holding a header
 * ConstraintLayout, a title text view and a RecyclerView. mapBindings fills a four-slot array
 * using viewIdToIndex, and the private constructor passes the RecyclerView to the base. It binds
 * no variables, so the only state is dirtyFlags. invalidateAll sets that flag, executeBindings
 * clears it, and hasPendingBindings reports it.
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

public final class FavListHeaderBinding extends FavListHeaderBindingBase {
    /**
     * Maps view ids to slots 1 through 3 of the bindings array; slot 0 is absent from the map and
     * is read as the root layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        FavListHeaderBinding.viewIdToIndex.put(R.id.headerContainer, 1);
        FavListHeaderBinding.viewIdToIndex.put(R.id.favListHeaderTitle, 2);
        FavListHeaderBinding.viewIdToIndex.put(R.id.favListRecyclerView, 3);
    }

    public FavListHeaderBinding(final DataBindingComponent component, final View view) {
        this(component, view, FragmentBinding.mapBindings(component, view, 4, null, FavListHeaderBinding.viewIdToIndex));
    }

    private FavListHeaderBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (RecyclerView) bindings[3]);
        final MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag(view) runs.
        linearLayoutCompat.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no variables to apply, so executing bindings only clears the dirty flag under
        // the same lock that hasPendingBindings uses.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object observable) {
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value.
     */
    @Override
    public final boolean setVariable(final int n, Object m) {
        return true;
    }
}
