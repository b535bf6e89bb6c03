/*
 * Data-binding class for a device list row that has no variables and observes no fields, so
 * binding only clears a dirty flag.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class DeviceListItemBinding extends DeviceListItemBindingBase {
    /**
     * Nonzero means a rebind is pending; every read and write happens under this object's lock.
     */
    public long dirtyFlags;
    /**
     * Maps the row's view ids for device name, last seen, IP address and the two remove buttons to
     * binding indices 1 to 5.
     */
    public static final SparseIntArray viewsWithIds;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDeviceName, 1);
        sparseIntArray.put(R.id.tvLastSeen, 2);
        sparseIntArray.put(R.id.tvIpAddress, 3);
        sparseIntArray.put(R.id.btnRemoveRoot, 4);
        sparseIntArray.put(R.id.btnRemove, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // The flag is set before requesting the rebind so hasPendingBindings reports true
            // until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DeviceListItemBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(bindingComponent, root, linearLayoutCompat, materialTextView, materialTextView2, materialTextView3);
    }
}
