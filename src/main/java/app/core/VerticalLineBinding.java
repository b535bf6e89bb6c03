/*
 * Data-binding class for a layout with a line view. A string passed through setVariable is stored,
 * marked dirty, and applied to the line view's visibility on the next executeBindings. dirtyFlags,
 * guarded by the instance lock, records pending work between those calls.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class VerticalLineBinding extends BaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rootHolder, 2);
        viewsWithIds.put(R.id.verticalLine, 3);
    }

    public long dirtyFlags;

    public VerticalLineBinding(DataBindingComponent bindingComponent, View root, View lineView, LinearLayout rootHolder, MaterialTextView verticalLine) {
        super(bindingComponent, root, lineView, rootHolder, verticalLine);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the flags together, so a concurrent setVariable is either included now
        // or left for the next pass.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String shouldChangeLinePairVisibility = this.linePairVisibility;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. Flags 1 gives 3&1=1
        // and flags 2 gives 3&2=2, so either one applies the visibility.
        if ((3 & j) != 0L) {
            AccessTokenManager.setLineVisibility(lineView, shouldChangeLinePairVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops bit 1; bit 2 alone still passes the mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Any other id returns false and leaves state untouched. A non-String value for id 9
        // throws ClassCastException.
        if (9 == variableId) {
            this.linePairVisibility = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
