/*
 * Generated-style data binding for a settings screen. The static tables describe 28 binding slots:
 * slot 0 is the root, slot 1 is the included toolbar layout, and view ids map to slots 2 to 27.
 * The constructor lets mapBindings fill those slots from the root view and passes a selected
 * subset to the superclass. mDirtyFlags uses bit 0x1 when the toolbar reports a change and 0x2
 * after invalidateAll. Running the bindings only clears the flags and forwards the work to the
 * toolbar binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBindingImpl extends SettingsBinding {

    /**
     * 28 matches the slot count given to mapBindings, one more than the highest slot, 27.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(28);

    /**
     * Maps each view id to its index in the bindings array; slots 0 and 1 are not listed because
     * the root and the include are described separately.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Declares that slot 0 includes toolbar_layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootNestedView, 2);
        sViewsWithIds.put(R.id.rootLinearLayout, 3);
        sViewsWithIds.put(R.id.tvGeneral, 4);
        sViewsWithIds.put(R.id.container1, 5);
        sViewsWithIds.put(R.id.tvDeleteEntry, 6);
        sViewsWithIds.put(R.id.cbDeleteEntry, 7);
        sViewsWithIds.put(R.id.tvSeyler, 8);
        sViewsWithIds.put(R.id.cbSeyler, 9);
        sViewsWithIds.put(R.id.tvPena, 10);
        sViewsWithIds.put(R.id.cbPena, 11);
        sViewsWithIds.put(R.id.tvPremium, 12);
        sViewsWithIds.put(R.id.llAdFreeContainer, 13);
        sViewsWithIds.put(R.id.tvAdShowPremiumBadge, 14);
        sViewsWithIds.put(R.id.cbShowPremiumBadge, 15);
        sViewsWithIds.put(R.id.tvUseApplicationWebClient, 16);
        sViewsWithIds.put(R.id.cbUseApplicationWebClient, 17);
        sViewsWithIds.put(R.id.tvMessageTitle, 18);
        sViewsWithIds.put(R.id.spinnerContainer, 19);
        sViewsWithIds.put(R.id.spnMessage, 20);
        sViewsWithIds.put(R.id.tvMessageDescription, 21);
        sViewsWithIds.put(R.id.tvPageView, 22);
        sViewsWithIds.put(R.id.genderContainer, 23);
        sViewsWithIds.put(R.id.pagerRoot, 24);
        sViewsWithIds.put(R.id.tlPagerRoot, 25);
        sViewsWithIds.put(R.id.tlEntryPerPage, 26);
        sViewsWithIds.put(R.id.etGender, 27);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array positions filled here must match the table indexes read by the private
        // constructor.
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only 11 of the 28 slots reach the superclass, each cast to its expected type, so a layout
    // whose view types differ fails with a ClassCastException. For example, bindings[7] is the
    // slot assigned to cbDeleteEntry in the table.
    super(bindingComponent, root
                ,(AppCompatCheckBox) bindings[7]
            ,(AppCompatCheckBox) bindings[11]
            ,(AppCompatCheckBox) bindings[9]
            ,(AppCompatCheckBox) bindings[15]
            ,(AppCompatCheckBox) bindings[17]
            ,(ToolbarLayoutBinding) bindings[1]
            ,(LinearLayoutCompat) bindings[13]
            ,(AppCompatSpinner) bindings[20]
            ,(TabLayout) bindings[26]
            ,(MaterialTextView) bindings[21]
            ,(MaterialTextView) bindings[12]
                    );
        BindingHolder toolbar = this.layoutToolbar;
        if (toolbar != null) {
            // The included binding is pointed back at this outer binding before any bindings run.
            toolbar.containingBinding = this;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the tags are set, and triggers the first executePendingBindings.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding evaluates no expressions of its own, so clearing the flags and running
            // the toolbar's pending work is all that happens.
            mDirtyFlags = 0L;
        }
        layoutToolbar.runPendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own flag bit is set or the toolbar reports pending
            // bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 rather than OR-ing it in, so earlier bits are discarded; the toolbar is
            // invalidated before execution.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        // executes any pending bindings
        executePendingBindings();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the toolbar binding, with field id 0 sets bit 0x1 and returns true;
        // every other change returns false.
        switch (localFieldId) {
            case 0 :
                ToolbarLayoutBinding changedToolbar = (ToolbarLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
}
