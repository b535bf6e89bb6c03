/*
 * Data binding for the auth-code dialog layout that turns the inflated view tree into typed view
 * fields and tracks only one dirty flag. It has no bound variables. The public constructor fills
 * an 18-slot array from the view-id table, and the private one casts those slots into the
 * superclass view fields. It then calls invalidateAll, which marks the binding dirty and schedules
 * a rebind. executeBindings only clears that flag, because there are no expressions to evaluate.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AuthCodeBinding extends AbstractCodeDialogBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.nsRoot, 2);
        sViewsWithIds.put(R.id.llNestedRoot, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.llAuthCodeArea, 6);
        sViewsWithIds.put(R.id.ivQRHolder, 7);
        sViewsWithIds.put(R.id.llAutCodeSubRoot, 8);
        sViewsWithIds.put(R.id.tvSecretLabel, 9);
        sViewsWithIds.put(R.id.tvDigitArea, 10);
        sViewsWithIds.put(R.id.ivCopyCode, 11);
        sViewsWithIds.put(R.id.tvVerificationCodeTitle, 12);
        sViewsWithIds.put(R.id.llInputAreaRoot, 13);
        sViewsWithIds.put(R.id.csVerificationCodeInput, 14);
        sViewsWithIds.put(R.id.tvCodeError, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
        sViewsWithIds.put(R.id.tvCancel, 17);
    }

    public AuthCodeBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover indexes 0 through 17, and 17 is the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * Slot order must match the superclass parameter order. For example, slot 16 (btnConfirm)
     * becomes the MaterialButton and slot 14 becomes the CodeInputCustomLayout.
     */
    private AuthCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[16], (CodeInputCustomLayout) bindings[14],
                (AppCompatImageButton) bindings[11], (AppCompatImageView) bindings[7],
                (LinearLayoutCompat) bindings[6], (MaterialTextView) bindings[17], (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[10], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[12]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves the flag at 1.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports it as handled.
     */
    @Override public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
