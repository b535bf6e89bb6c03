/*
 * Data binding for an ad list item that binds no variables; it only keeps a dirty flag so the
 * framework can ask whether a rebind is pending. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. All three lock this object,
 * so reads and writes of the flag do not interleave.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class AdItemBinding extends BaseAdItemBinding {
    public long dirtyFlags;
    // Layout ids of the bound child views.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each layout id maps to a position from 1 to 7, in the order of the child views here.
        // Looking up an id that is not listed returns SparseIntArray's default of 0.
        viewIds.put(R.id.llRoot, 1);
        viewIds.put(R.id.ivAdImage, 2);
        viewIds.put(R.id.llDescRoot, 3);
        viewIds.put(R.id.tvAdCategory, 4);
        viewIds.put(R.id.llCount, 5);
        viewIds.put(R.id.tvCount, 6);
        viewIds.put(R.id.tvAdContent, 7);
    }

    public AdItemBinding(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(dataBindingComponent, view, linearLayoutCompat, appCompatImageView, materialTextView, materialTextView2, materialTextView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag is the whole bind step, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, BindingObservable observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
