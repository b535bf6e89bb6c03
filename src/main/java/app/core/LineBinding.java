/*
 * Data binding that pushes a String text variable into textView. setVariable with id 9 stores the
 * text, sets dirty bit 1 and runs pending bindings at once. executeBindings takes the flags under
 * the lock, clears them, and sets the text when bit 1 or 2 is set.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a text label next to a vertical line; binds the {@code text} variable.
 */
public final class LineBinding extends LineBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // verticalLine is registered with the value 2.
        sparseIntArray.put(R.id.verticalLine, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String t = text;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. For example, after
        // invalidateAll dirty is 2, 2 & 3 is 2, and the text is bound again.
        long flags = dirty & 3;
        if (flags != 0) {
            AccessTokenManager.setText(textView, t);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bits, but bit 2 alone is enough to force a rebind.
            dirtyFlags = 2L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object variable) {
        boolean z;
        // Any other field id returns false, telling the caller that this binding does not handle
        // that variable.
        if (9 == fieldId) {
            this.text = (String) variable;
            synchronized (this) {
                long j = dirtyFlags | 1;
                dirtyFlags = j;
            }
            notifyPropertyChanged(9);
            executePendingBindings();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public LineBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textView, View verticalLine) {
        super(bindingComponent, root, textView, verticalLine);
    }
}
