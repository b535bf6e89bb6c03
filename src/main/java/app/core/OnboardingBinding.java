/*
 * Data binding for a layout with tvHeader, tvDesc, btnEnable and tvSkip ids. It declares no
 * variables or observed fields, so its only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class OnboardingBinding extends OnboardingBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps these four view ids to binding slots 2 through 5.
        viewsWithIds.put(R.id.tvHeader, 2);
        viewsWithIds.put(R.id.tvDesc, 3);
        viewsWithIds.put(R.id.btnEnable, 4);
        viewsWithIds.put(R.id.tvSkip, 5);
    }

    public OnboardingBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialTextView materialTextView) {
        // The button and text view arrive already resolved and go straight to the base class.
        super(dataBindingComponent, view, materialButton, materialTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings reports true until executeBindings
            // runs, then requests a rebind.
            this.mDirtyFlags = 1L;
        }
        scheduleRebind();
    }
}
