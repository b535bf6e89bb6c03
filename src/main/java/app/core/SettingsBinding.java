/*
 * Keeps the settings screen's views as public final fields, each set once in the constructor from
 * the views the caller passes. It exposes the toolbar's nested binding through getHolder, so code
 * that holds only the base type can still reach the toolbar.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/fragment_preferences.xml; SettingsBindingImpl fills them.
 */
public abstract class SettingsBinding extends PreferencesBinding {
    public final AppCompatCheckBox cbDeleteEntry;
    public final AppCompatCheckBox cbPena;
    public final AppCompatCheckBox cbSeyler;
    public final AppCompatCheckBox cbShowPremiumBadge;
    public final AppCompatCheckBox cbUseApplicationWebClient;
    public final ToolbarLayoutBinding layoutToolbar;
    public final LinearLayoutCompat llAdFreeContainer;
    public final AppCompatSpinner spnMessage;
    public final TabLayout tlEntryPerPage;
    public final MaterialTextView tvMessageDescription;
    public final MaterialTextView tvPremium;

    /**
     * The constructor only stores each argument. It adds no listeners and checks nothing, so each
     * field holds exactly what the caller supplied.
     */
    protected SettingsBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox cbDeleteEntry,
            AppCompatCheckBox cbPena, AppCompatCheckBox cbSeyler, AppCompatCheckBox cbShowPremiumBadge,
            AppCompatCheckBox cbUseApplicationWebClient, ToolbarLayoutBinding layoutToolbar,
            LinearLayoutCompat llAdFreeContainer, AppCompatSpinner spnMessage, TabLayout tlEntryPerPage,
            MaterialTextView tvMessageDescription, MaterialTextView tvPremium) {
        // Java runs super before the field assignments below, so all these fields are still null
        // while the superclass constructor runs.
        super(root, 1, bindingComponent);
        this.cbDeleteEntry = cbDeleteEntry;
        this.cbPena = cbPena;
        this.cbSeyler = cbSeyler;
        this.cbShowPremiumBadge = cbShowPremiumBadge;
        this.cbUseApplicationWebClient = cbUseApplicationWebClient;
        this.layoutToolbar = layoutToolbar;
        this.llAdFreeContainer = llAdFreeContainer;
        this.spnMessage = spnMessage;
        this.tlEntryPerPage = tlEntryPerPage;
        this.tvMessageDescription = tvMessageDescription;
        this.tvPremium = tvPremium;
    }

    /**
     * Returns the same layoutToolbar instance the constructor received. It is never replaced,
     * because the field is final.
     */
    @Override
    public ToolbarLayoutBinding getHolder() {
        return layoutToolbar;
    }
}
