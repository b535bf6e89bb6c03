/*
 * Data-binding class for a notification settings screen: it maps a 56-slot view array to typed
 * views, forwards work to the included toolbar binding, and tracks whether a rebind is pending.
 * Construction runs mapBindings with the static include and id tables and hands the toolbar, one
 * container and thirteen switches to the base class. It then links the toolbar include back to
 * this binding, tags the root and calls invalidateAll. executeBindings, hasPendingBindings and
 * invalidateAll each act on mDirtyFlags under this object's lock, then delegate to the toolbar
 * binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class NotificationSettingsBinding extends BaseNotificationSettingsBinding {
    /**
     * Declares the single include, toolbar_layout, bound at slot 1 of the root layout at index 0.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, 2 to 55, and is passed to mapBindings
     * to place each view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. It starts with every bit set, is set to 2 by
     * invalidateAll, gets bit 0x1 when the toolbar include reports field 0, and is cleared by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Fills the slot array before the private constructor runs, so the super call can read typed
     * views from it.
     */
    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(
                bindingComponent, root, 0x38, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets the toolbar at slot 1, the container at slot 8 and then
        // thirteen switches in a fixed order that must match its parameter list. For example, the
        // fourth argument, slot 7, is the switch of the first settings group.
        super(bindingComponent, root,
                (ToolbarLayoutBinding) bindings[1],
                (LinearLayout) bindings[8],
                (SwitchMaterial) bindings[11],
                (SwitchMaterial) bindings[7],
                (SwitchMaterial) bindings[15],
                (SwitchMaterial) bindings[19],
                (SwitchMaterial) bindings[27],
                (SwitchMaterial) bindings[39],
                (SwitchMaterial) bindings[23],
                (SwitchMaterial) bindings[31],
                (SwitchMaterial) bindings[47],
                (SwitchMaterial) bindings[35],
                (SwitchMaterial) bindings[55],
                (SwitchMaterial) bindings[51],
                (SwitchMaterial) bindings[43]);
        // 0x38 is 56 slots: the root at 0, the toolbar include at 1, and ids 2 to 55 from
        // sViewsWithIds. This count must match IncludedLayouts(56).
        // Each index must match the slot given in the static table. A moved id makes the cast at
        // that slot throw or return the wrong view.
        ToolbarLayoutBinding toolbar = ((ToolbarLayoutBinding) bindings[1]);
        LinearLayout llEntryLike = ((LinearLayout) bindings[8]);
        LinearLayout llFav = ((LinearLayout) bindings[4]);
        LinearLayout llFollow = ((LinearLayout) bindings[12]);
        LinearLayout llMessage = ((LinearLayout) bindings[16]);
        LinearLayout llQuestion = ((LinearLayout) bindings[24]);
        LinearLayoutCompat llRoot = ((LinearLayoutCompat) bindings[3]);
        LinearLayout llChannel = ((LinearLayout) bindings[36]);
        LinearLayout llDebe = ((LinearLayout) bindings[20]);
        LinearLayout llEksiSeyler = ((LinearLayout) bindings[28]);
        LinearLayout llLocation = ((LinearLayout) bindings[44]);
        LinearLayout llPena = ((LinearLayout) bindings[32]);
        LinearLayout llPopular = ((LinearLayout) bindings[52]);
        LinearLayout llRecommendation = ((LinearLayout) bindings[48]);
        LinearLayout llReminder = ((LinearLayout) bindings[40]);
        NestedScrollView nestedScrollView = ((NestedScrollView) bindings[2]);
        MaterialTextView notificationFavDesc = ((MaterialTextView) bindings[6]);
        SwitchMaterial swEntryLike = ((SwitchMaterial) bindings[11]);
        SwitchMaterial swFav = ((SwitchMaterial) bindings[7]);
        SwitchMaterial swFollow = ((SwitchMaterial) bindings[15]);
        SwitchMaterial swMessage = ((SwitchMaterial) bindings[19]);
        SwitchMaterial swQuestion = ((SwitchMaterial) bindings[27]);
        SwitchMaterial swChannel = ((SwitchMaterial) bindings[39]);
        SwitchMaterial swDebe = ((SwitchMaterial) bindings[23]);
        SwitchMaterial swEksiSeyler = ((SwitchMaterial) bindings[31]);
        SwitchMaterial swLocation = ((SwitchMaterial) bindings[47]);
        SwitchMaterial swPena = ((SwitchMaterial) bindings[35]);
        SwitchMaterial swPopular = ((SwitchMaterial) bindings[55]);
        SwitchMaterial swRecommendation = ((SwitchMaterial) bindings[51]);
        SwitchMaterial swReminder = ((SwitchMaterial) bindings[43]);
        MaterialTextView tvEntryLike = ((MaterialTextView) bindings[9]);
        MaterialTextView tvEntryLikeDesc = ((MaterialTextView) bindings[10]);
        MaterialTextView tvFav = ((MaterialTextView) bindings[5]);
        MaterialTextView tvFollow = ((MaterialTextView) bindings[13]);
        MaterialTextView tvFollowDesc = ((MaterialTextView) bindings[14]);
        MaterialTextView tvMessage = ((MaterialTextView) bindings[17]);
        MaterialTextView tvMessageDesc = ((MaterialTextView) bindings[18]);
        MaterialTextView tvQuestion = ((MaterialTextView) bindings[25]);
        MaterialTextView tvQuestionDesc = ((MaterialTextView) bindings[26]);
        MaterialTextView tvChannel = ((MaterialTextView) bindings[37]);
        MaterialTextView tvChannelDesc = ((MaterialTextView) bindings[38]);
        MaterialTextView tvDebe = ((MaterialTextView) bindings[21]);
        MaterialTextView tvDebeDesc = ((MaterialTextView) bindings[22]);
        MaterialTextView tvEksiSeyler = ((MaterialTextView) bindings[29]);
        MaterialTextView tvEksiSeylerDesc = ((MaterialTextView) bindings[30]);
        MaterialTextView tvLocation = ((MaterialTextView) bindings[45]);
        MaterialTextView tvLocationDesc = ((MaterialTextView) bindings[46]);
        MaterialTextView tvPena = ((MaterialTextView) bindings[33]);
        MaterialTextView tvPenaDesc = ((MaterialTextView) bindings[34]);
        MaterialTextView tvPopular = ((MaterialTextView) bindings[53]);
        MaterialTextView tvPopularDesc = ((MaterialTextView) bindings[54]);
        MaterialTextView tvRecommendation = ((MaterialTextView) bindings[49]);
        MaterialTextView tvRecommendationDesc = ((MaterialTextView) bindings[50]);
        MaterialTextView tvReminder = ((MaterialTextView) bindings[41]);
        MaterialTextView tvReminderDesc = ((MaterialTextView) bindings[42]);
        // Records this binding as the toolbar include's containing binding; skipped when the base
        // class holds no toolbar.
        if (this.toolbarLayout != null) {
            this.toolbarLayout.containingBinding = this;
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so that the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags first under the lock, so a change arriving during the toolbar's
        // bindings sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, else whatever the toolbar include reports;
            // the include is consulted outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }

        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are replaced by 2, which is still
            // nonzero and marks a rebind as pending.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        // The toolbar is invalidated before requestRebind so both are dirty when the rebind is
        // scheduled.
        requestRebind();
    }

    static {
        // Runs once at class load, before any constructor, so mapBindings always receives filled
        // tables.
        sIncludes = new IncludedLayouts(56);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 55 form thirteen groups of four consecutive ids: container, title,
        // description, switch. The switch of group k, counting from 0, sits at slot 7 + 4k, so
        // group 0 uses 7 and group 12 uses 55, matching the switch casts in the constructor.
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.llNotificationCloseFavSettings, 4);
        sViewsWithIds.put(R.id.tvNotificationCloseFavSettings, 5);
        sViewsWithIds.put(R.id.notificationFavDesc, 6);
        sViewsWithIds.put(R.id.swNotificationCloseFavSettings, 7);
        sViewsWithIds.put(R.id.llNotificationCloseEntryLikeSetting, 8);
        sViewsWithIds.put(R.id.tvNotificationCloseEntryLikeSetting, 9);
        sViewsWithIds.put(R.id.tvNotificationCloseEntryLikeSettingDesc, 10);
        sViewsWithIds.put(R.id.swNotificationCloseEntryLikeSetting, 11);
        sViewsWithIds.put(R.id.llNotificationCloseFollowSetting, 12);
        sViewsWithIds.put(R.id.tvNotificationCloseFollowSetting, 13);
        sViewsWithIds.put(R.id.tvNotificationCloseFollowSettingDesc, 14);
        sViewsWithIds.put(R.id.swNotificationCloseFollowSetting, 15);
        sViewsWithIds.put(R.id.llNotificationCloseMessageSetting, 16);
        sViewsWithIds.put(R.id.tvNotificationCloseMessageSetting, 17);
        sViewsWithIds.put(R.id.tvNotificationCloseMessageSettingDesc, 18);
        sViewsWithIds.put(R.id.swNotificationCloseMessageSetting, 19);
        sViewsWithIds.put(R.id.llnotificationCloseDebeSetting, 20);
        sViewsWithIds.put(R.id.tvnotificationCloseDebeSetting, 21);
        sViewsWithIds.put(R.id.tvnotificationCloseDebeSettingDesc, 22);
        sViewsWithIds.put(R.id.swnotificationCloseDebeSetting, 23);
        sViewsWithIds.put(R.id.llNotificationCloseQuestionSetting, 24);
        sViewsWithIds.put(R.id.tvNotificationCloseQuestionSetting, 25);
        sViewsWithIds.put(R.id.tvNotificationCloseQuestionSettingDesc, 26);
        sViewsWithIds.put(R.id.swNotificationCloseQuestionSetting, 27);
        sViewsWithIds.put(R.id.llnotificationCloseEksiSeylerSetting, 28);
        sViewsWithIds.put(R.id.tvnotificationCloseEksiSeylerSetting, 29);
        sViewsWithIds.put(R.id.tvnotificationCloseEksiSeylerSettingDesc, 30);
        sViewsWithIds.put(R.id.swnotificationCloseEksiSeylerSetting, 31);
        sViewsWithIds.put(R.id.llnotificationClosePenaSetting, 32);
        sViewsWithIds.put(R.id.tvnotificationClosePenaSetting, 33);
        sViewsWithIds.put(R.id.tvnotificationClosePenaSettingDesc, 34);
        sViewsWithIds.put(R.id.swnotificationClosePenaSetting, 35);
        sViewsWithIds.put(R.id.llnotificationCloseChannelSetting, 36);
        sViewsWithIds.put(R.id.tvnotificationCloseChannelSetting, 37);
        sViewsWithIds.put(R.id.tvnotificationCloseChannelSettingDesc, 38);
        sViewsWithIds.put(R.id.swnotificationCloseChannelSetting, 39);
        sViewsWithIds.put(R.id.llnotificationCloseReminderSetting, 40);
        sViewsWithIds.put(R.id.tvnotificationCloseReminderSetting, 41);
        sViewsWithIds.put(R.id.tvnotificationCloseReminderSettingDesc, 42);
        sViewsWithIds.put(R.id.swnotificationCloseReminderSetting, 43);
        sViewsWithIds.put(R.id.llnotificationCloseLocationSetting, 44);
        sViewsWithIds.put(R.id.tvnotificationCloseLocationSetting, 45);
        sViewsWithIds.put(R.id.tvnotificationCloseLocationSettingDesc, 46);
        sViewsWithIds.put(R.id.swnotificationCloseLocationSetting, 47);
        sViewsWithIds.put(R.id.llnotificationCloseRecommendationSetting, 48);
        sViewsWithIds.put(R.id.tvnotificationCloseRecommendationSetting, 49);
        sViewsWithIds.put(R.id.tvnotificationCloseRecommendationSettingDesc, 50);
        sViewsWithIds.put(R.id.swnotificationCloseRecommendationSetting, 51);
        sViewsWithIds.put(R.id.llnotificationClosePopularSetting, 52);
        sViewsWithIds.put(R.id.tvnotificationClosePopularSetting, 53);
        sViewsWithIds.put(R.id.tvnotificationClosePopularSettingDesc, 54);
        sViewsWithIds.put(R.id.swnotificationClosePopularSetting, 55);
    }

    /**
     * Only local field 0, the toolbar include, is observed; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object variable) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarLayoutBinding) variable, i);
        }
        return false;
    }

    /**
     * Only field id 0 marks this binding dirty, by OR-ing in bit 0x1 so other pending bits
     * survive; returning true reports that a change was recorded.
     */
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores both the id and the value and reports every variable as handled.
     */
    @Override
    public final boolean setVariable(int var1, Object var2) {
        return true;
    }

}
