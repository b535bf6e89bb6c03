/*
 * Data-binding class for the settings screen. Its static tables describe a 39-slot array: slot 0
 * is the root, slot 7 is the included toolbar_layout, and slots 8 to 38 are plain views. One
 * variable, enabledState with id 4, drives the visibility of six option views. setVariable stores
 * it, sets dirty bit 0x2 and schedules a rebind. executeBindings reads and clears the dirty mask
 * under the lock, applies VISIBLE or GONE, then flushes headerBinding. invalidateAll sets bit 0x4,
 * and a change reported for local field 0 sets bit 0x1.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SettingsBinding2 extends SettingsLayoutBinding {
    public static final IncludedLayouts includes;
    /**
     * The constructor only forwards already-resolved views to the parent; it does not read
     * includes or viewsWithIds itself.
     */
    public SettingsBinding2(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding headerBinding, AppCompatImageView ivProfile, AppCompatImageView ivBuddiesBlocked, ConstraintLayout notLoggedUserBottomPanel, LinearLayout notLoggedUserGroup, SwitchMaterial swDeveloper, SwitchMaterial swNotifications, MaterialTextView tvAdFree, FrameLayout tvAdFreeRoot, MaterialTextView tvAdFreeText, ConstraintLayout tvConnectedAccounts, FrameLayout tvConnectedAccountsRoot, MaterialTextView tvConnectedAccountsText, LinearLayout tvDeveloper, MaterialTextView tvDeveloperRoot, LinearLayout tvDeveloperRoot2, MaterialTextView tvNightMode, LinearLayout tvNightModeRoot, LinearLayout tvNightModeRoot2, MaterialTextView tvNotifications, FrameLayout tvNotificationsRoot, MaterialTextView tvNotificationsRoot2, FrameLayout tvPrefs, MaterialTextView tvPrefsRoot, FrameLayout tvPrivacySecurity, MaterialTextView tvPrivacySecurityRoot, FrameLayout tvSwChangeTheme, View view6) {
        super(bindingComponent, root, headerBinding, ivProfile, ivBuddiesBlocked, notLoggedUserBottomPanel, notLoggedUserGroup, swDeveloper, swNotifications, tvAdFree, tvAdFreeRoot, tvAdFreeText, tvConnectedAccounts, tvConnectedAccountsRoot, tvConnectedAccountsText, tvDeveloper, tvDeveloperRoot, tvDeveloperRoot2, tvNightMode, tvNightModeRoot, tvNightModeRoot2, tvNotifications, tvNotificationsRoot, tvNotificationsRoot2, tvPrefs, tvPrefsRoot, tvPrivacySecurity, tvPrivacySecurityRoot, tvSwChangeTheme, view6);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll, setVariable or onFieldChange sets a
     * bit.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        // 39 is the slot count; setIncludes places toolbar_layout inside the root at slot 7.
        includes = new IncludedLayouts(39);
        includes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{7}, new int[]{R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rootNestedView, 8);
        viewsWithIds.put(R.id.rootLinearLayout, 9);
        viewsWithIds.put(R.id.notLoggedUserGroup, 10);
        viewsWithIds.put(R.id.ivProfile, 11);
        viewsWithIds.put(R.id.tvNick, 12);
        viewsWithIds.put(R.id.tvPrefs, 13);
        viewsWithIds.put(R.id.tvConnectedAccountsRoot, 14);
        viewsWithIds.put(R.id.tvConnectedAccounts, 15);
        viewsWithIds.put(R.id.tvTextSizeRoot, 16);
        viewsWithIds.put(R.id.tvTextSize, 17);
        viewsWithIds.put(R.id.tvAdFreeRoot, 18);
        viewsWithIds.put(R.id.tvAdFree, 19);
        viewsWithIds.put(R.id.tvBuddiesBlocked, 20);
        viewsWithIds.put(R.id.ivBuddiesBlocked, 21);
        viewsWithIds.put(R.id.view6, 22);
        viewsWithIds.put(R.id.tvTrashEntry, 23);
        viewsWithIds.put(R.id.tvNightModeRoot, 24);
        viewsWithIds.put(R.id.tvNightModeRoot2, 25);
        viewsWithIds.put(R.id.tvNightMode, 26);
        viewsWithIds.put(R.id.swNightMode, 27);
        viewsWithIds.put(R.id.tvNotificationsRoot2, 28);
        viewsWithIds.put(R.id.tvNotifications, 29);
        viewsWithIds.put(R.id.swNotifications, 30);
        viewsWithIds.put(R.id.tvDeveloperRoot, 31);
        viewsWithIds.put(R.id.tvDeveloperRoot2, 32);
        viewsWithIds.put(R.id.tvDeveloper, 33);
        viewsWithIds.put(R.id.swDeveloper, 34);
        viewsWithIds.put(R.id.tvPrivacySecurityRoot, 35);
        viewsWithIds.put(R.id.tvPrivacySecurity, 36);
        viewsWithIds.put(R.id.tvContact, 37);
        viewsWithIds.put(R.id.tvLogout, 38);
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the mask in one locked step means a change that arrives during
        // binding sets a fresh bit and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so all six views get the same value even if setVariable runs
        // meanwhile.
        Boolean enabledState = this.enabledState;
        int enabledStateOptionsListViewVISIBLEViewGONE = 0;
        boolean enabledStateBoolean = false;

        // Bit 0x2 (enabledState set) or bit 0x4 (full invalidation) requires recomputing
        // visibility; a lone 0x1 from onFieldChange skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            enabledStateBoolean = BindingHolder.safeUnbox(enabledState);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 record the chosen branch in the local copy only; they are
                // never written back to the field.
                if(enabledStateBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the option rows are shown only while enabledState is true
                enabledStateOptionsListViewVISIBLEViewGONE = ((enabledStateBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // This is the same test as above. For example, setVariable(4, Boolean.TRUE) leaves mask
        // 0x2, and 0x2 & 0x6 is nonzero, so all six views become VISIBLE. A mask of 0x1 gives 0,
        // so the views keep their current visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            this.optionsList.setVisibility(enabledStateOptionsListViewVISIBLEViewGONE);
            this.rowOne.setVisibility(enabledStateOptionsListViewVISIBLEViewGONE);
            this.rowThree.setVisibility(enabledStateOptionsListViewVISIBLEViewGONE);
            this.rowFive.setVisibility(enabledStateOptionsListViewVISIBLEViewGONE);
            this.rowFiveFrame.setVisibility(enabledStateOptionsListViewVISIBLEViewGONE);
            this.rowEightFrame.setVisibility(enabledStateOptionsListViewVISIBLEViewGONE);
        }
        // The header is flushed on every pass, whatever bits were set.
        headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any local bit means a rebind is due; otherwise headerBinding decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier 0x1 or 0x2 bits are dropped; 0x4 alone
            // already passes the 0x6 test in executeBindings.
            dirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only localFieldId 0 with fieldId 0 marks a change; anything else falls through to return
        // false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 4 is accepted; any other id returns false and nothing is stored.
            case 4:
                this.enabledState = (Boolean) variable;

                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                // Property id 4 is announced to this binding's listeners before the rebind is
                // scheduled.
                notifyPropertyChanged(4);
                scheduleRebind();
                return true;
        }
        return false;
    }
}
