/*
 * Data-binding class for an account settings layout. The static block records one included toolbar
 * layout and the view ids, and `mapBindings` resolves them into a 17-slot array that the private
 * constructor passes to the superclass in a fixed order. One Boolean variable, `selected`, drives
 * the visibility of four option frames. `setVariable` and `onFieldChange` set bits in `dirtyFlags`
 * under the object's lock. `executeBindings` takes and clears those bits, applies the visibility,
 * then runs the included toolbar's pending bindings.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

public final class AccountSettingsBinding extends EntryBindingBase {

    public static final IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Pending-change bits: 1 for a change on observed field 0, 2 for a new `selected` value, 4 for
     * a full invalidate. The constructor's `invalidateAll` replaces the starting -1 with 4.
     */
    public long dirtyFlags = -1;

    static {
        // 17 slots, one for each index from 0 to 16 that the constructor reads from the bindings
        // array.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        INCLUDED_LAYOUTS = includedLayouts;
        // The view in slot 0 contains one include, `toolbar_layout`, whose binding lands in slot
        // 5. Slots 0 to 4 are not listed in `VIEW_IDS`; the constructor clears their tags after
        // mapping.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{5}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id go into slots 6 to 16.
        sparseIntArray.put(R.id.rootNestedView, 6);
        sparseIntArray.put(R.id.rootLinearLayout, 7);
        sparseIntArray.put(R.id.tvPersonalInfo, 8);
        sparseIntArray.put(R.id.tvChangeEmail, 9);
        sparseIntArray.put(R.id.tvChangePassword, 10);
        sparseIntArray.put(R.id.tvUserAgreement, 11);
        sparseIntArray.put(R.id.tvPrivacyPolicy, 12);
        sparseIntArray.put(R.id.tvTermsofUse, 13);
        sparseIntArray.put(R.id.tvAccountSecurityRoot, 14);
        sparseIntArray.put(R.id.tvAccountSecurity, 15);
        sparseIntArray.put(R.id.tvDeleteAccount, 16);
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order, not slot order; for example, slot
        // 15 (tvAccountSecurity) is passed before slot 14 (tvAccountSecurityRoot).
        super(bindingComponent, root, (ToolbarLayoutBinding) bindings[5], (LinearLayoutCompat) bindings[0], (MaterialTextView) bindings[15], (FrameLayout) bindings[14], (MaterialTextView) bindings[9], (FrameLayout) bindings[2], (MaterialTextView) bindings[10], (FrameLayout) bindings[3], (MaterialTextView) bindings[16], (FrameLayout) bindings[4], (MaterialTextView) bindings[8], (FrameLayout) bindings[1], (MaterialTextView) bindings[12], (MaterialTextView) bindings[13], (MaterialTextView) bindings[11]);
        BindingHolder existingBinding = this.includedToolbar;
        if (existingBinding != null) {
            existingBinding.containingBinding = this;
        }
        // Clears the tags on slots 0 to 4 once mapping has located those views.
        this.optionsContainer.setTag((Object) null);
        this.fifthOptionFrame.setTag((Object) null);
        this.secondOptionFrame.setTag((Object) null);
        this.thirdOptionFrame.setTag((Object) null);
        this.fourthOptionFrame.setTag((Object) null);
        setRootTag(root);
        // Sets bit 4 and schedules the first `executeBindings`, so the initial `selected` state is
        // applied even if `setVariable` is never called.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Only local field 0 with field id 0 marks bit 1; any other pair returns false and leaves
        // the flags untouched.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 4 is the only one accepted. A value that is neither Boolean nor null makes
        // the cast throw `ClassCastException`.
        if (4 != variableId) {
            return false;
        }
        this.selected = (Boolean) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.selected;
        int visibility = 0;
        // Mask 6 covers bit 2 (new `selected`) and bit 4 (invalidate all). For example, right
        // after construction j is 4, and 4 & 6 = 4, so visibility is recomputed.
        if ((j & 6) != 0) {
            boolean shown = BindingHolder.unboxSafe(bool);
            if ((j & 6) != 0) {
                if (shown) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // 8 is `View.GONE` and 0 is `View.VISIBLE`: `selected` true shows the four frames,
            // false removes them from layout.
            if (!shown) {
                visibility = 8;
            }
        }
        if ((j & 6) != 0) {
            // The frame in slot 1 and the options container are not affected by `selected`.
            this.fifthOptionFrame.setVisibility(visibility);
            this.secondOptionFrame.setVisibility(visibility);
            this.thirdOptionFrame.setVisibility(visibility);
            this.fourthOptionFrame.setVisibility(visibility);
        }
        // The toolbar's bindings run on every pass, even when no local bit was set.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding's flags or the included toolbar's bindings are
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 4; because mask 6 includes
            // 4, the next pass still recomputes visibility.
            this.dirtyFlags = 4;
        }
        // Invalidates the toolbar too, so its views are reapplied in the same pass.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }
}
