/*
 * Looks up the preferences screen's views by id in the constructor and keeps them under two sets
 * of names that share the same objects. setPreferences shows a preferences object on the switches
 * and the message spinner without firing listeners. setChangeListener hands one listener to all
 * five switches. getHolder is left to the subclass.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences;

/**
 * The views of layout/fragment_preferences.xml under the names PreferencesFragment reads, and its
 * two variables: preferences, which the switches, the message spinner and the page size show, and
 * changeListener, which the switches tell. SettingsBinding (built by the mapper as
 * SettingsBindingImpl) extends it.
 */
public abstract class PreferencesBinding extends FragmentBinding {
    /**
     * Each view is found with findViewById in the constructor, so a field is null when its id is
     * absent from the root's tree.
     */
    public final View clSettingsHolder;
    public final View chlsSettingsNotices;
    public final View btnMessageHelp;
    public final AppCompatSpinner spMessages;
    public final PageSizeTabs sbNumberOfEntries;
    public final SwitchButton swSkipTrashing;
    public final SwitchButton swLetSeylers;
    public final SwitchButton swLetPenalist;
    public final SwitchButton swShowSubsetState;
    public final SwitchButton swOpeningInApp;
    public final MaterialTextView tvMessageRemark;
    /** The same views under the names StateObserver reads them. */
    public final SwitchButton skipTrashSwitch;
    public final SwitchButton seylerDisallowSwitch;
    public final SwitchButton penaDisallowSwitch;
    public final SwitchButton subscriptionBadgeSwitch;
    public final SwitchButton linkInAppSwitch;
    public final PageSizeTabs pageSizeTabs;
    public final AppCompatSpinner messagingSpinner;

    /**
     * These are kept only to be read back through the getters; setting either one also updates the
     * views.
     */
    private EksiPreferences preferences;
    private SwitchChangeListener changeListener;

    protected PreferencesBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
        clSettingsHolder = root.findViewById(R.id.container1);
        chlsSettingsNotices = root.findViewById(R.id.spinnerContainer);
        btnMessageHelp = root.findViewById(R.id.btnMessageHelp);
        spMessages = root.findViewById(R.id.spnMessage);
        sbNumberOfEntries = root.findViewById(R.id.tlEntryPerPage);
        swSkipTrashing = root.findViewById(R.id.cbDeleteEntry);
        swLetSeylers = root.findViewById(R.id.cbSeyler);
        swLetPenalist = root.findViewById(R.id.cbPena);
        swShowSubsetState = root.findViewById(R.id.cbShowPremiumBadge);
        swOpeningInApp = root.findViewById(R.id.cbUseApplicationWebClient);
        tvMessageRemark = root.findViewById(R.id.tvMessageDescription);
        // The second names are plain aliases: both fields point to the same view, so a change
        // through either name shows once on screen.
        skipTrashSwitch = swSkipTrashing;
        seylerDisallowSwitch = swLetSeylers;
        penaDisallowSwitch = swLetPenalist;
        subscriptionBadgeSwitch = swShowSubsetState;
        linkInAppSwitch = swOpeningInApp;
        pageSizeTabs = sbNumberOfEntries;
        messagingSpinner = spMessages;
    }

    /** The included toolbar. */
    public abstract ToolbarLayoutBinding getHolder();

    public EksiPreferences getPreferences() {
        return preferences;
    }

    /**
     * Shows the preferences: each switch (the subscription badge one shows the badge, so the
     * inverse of the hide flag) and who may send messages (0 authors, 1 followed only, 2 everyone,
     * 3 no one), without telling the listeners.
     */
    public void setPreferences(EksiPreferences preferences) {
        this.preferences = preferences;
        // A null preferences object is stored but leaves the views as they are.
        if (preferences == null) {
            return;
        }
        swSkipTrashing.setCheckedSilently(preferences.getSkipTrash());
        swLetSeylers.setCheckedSilently(preferences.getSeylerDisallow());
        swLetPenalist.setCheckedSilently(preferences.getPenaDisallow());
        swShowSubsetState.setCheckedSilently(!preferences.getHideSubscriptionStatusBadge());
        swOpeningInApp.setCheckedSilently(preferences.isLinkOpenInApp());
        // The checks run from most to least strict, and with no flag set the spinner shows index
        // 0. A disabled flag wins even when caylaksCanSendMessage is also true. For example,
        // disabled false, caylaks true and buddies true gives 2.
        int whoMessages = 0;
        if (preferences.getMessagingDisabled()) {
            whoMessages = 3;
        } else if (preferences.getCaylaksCanSendMessage()) {
            whoMessages = 2;
        } else if (preferences.getOnlyBuddiesCanSendMessage()) {
            whoMessages = 1;
        }
        // The false tells the spinner not to animate the jump to the chosen row.
        spMessages.setSelection(whoMessages, false);
    }

    public SwitchChangeListener getChangeListener() {
        return changeListener;
    }

    public void setChangeListener(SwitchChangeListener changeListener) {
        // The field keeps the listener for getChangeListener; the spinner and the page size tabs
        // are not given it.
        this.changeListener = changeListener;
        // Calling this again replaces the listener on every switch, and a null listener is passed
        // on as is.
        swSkipTrashing.setSwitchChangeListener(changeListener);
        swLetSeylers.setSwitchChangeListener(changeListener);
        swLetPenalist.setSwitchChangeListener(changeListener);
        swShowSubsetState.setSwitchChangeListener(changeListener);
        swOpeningInApp.setSwitchChangeListener(changeListener);
    }
}
