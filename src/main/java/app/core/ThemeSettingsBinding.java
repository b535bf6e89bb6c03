/*
 * Holds the views of the theme settings screen, ready-made and passed in through the constructor:
 * three radio buttons, the radio group, the three row layouts and the included toolbar's binding.
 * Nothing here looks views up or changes them after construction.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_theme_settings.xml (made by NightModeSettingsBinding): the dark,
 * light and system-default rows with their checks, and the toolbar include (holder).
 */
public abstract class ThemeSettingsBinding extends BindingBase {
    public final RadioButton darkSwitch;
    public final RadioButton defaultSwitch;
    public final RadioButton lightSwitch;
    public final RadioGroup radioGroup;
    public final ToolbarLayoutBinding holder;
    /**
     * Same object as holder: the constructor assigns the one included binding to both fields, so a
     * change made through either name shows through the other.
     */
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout darkRow;
    public final LinearLayout defaultRow;
    public final LinearLayout lightRow;

    /**
     * Every argument is stored exactly as given, with no lookups or null checks, so the caller
     * must pass views already found in root.
     */
    protected ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, RadioButton darkSwitch, RadioButton defaultSwitch, RadioButton lightSwitch, RadioGroup radioGroup, ToolbarLayoutBinding holder, LinearLayout darkRow, LinearLayout defaultRow, LinearLayout lightRow) {
        super(root, 1, bindingComponent);
        this.darkSwitch = darkSwitch;
        this.defaultSwitch = defaultSwitch;
        this.lightSwitch = lightSwitch;
        this.radioGroup = radioGroup;
        this.holder = holder;
        this.toolbar = holder;
        this.darkRow = darkRow;
        this.defaultRow = defaultRow;
        this.lightRow = lightRow;
    }
}
