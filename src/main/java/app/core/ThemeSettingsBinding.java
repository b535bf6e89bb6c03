package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

/**
 * The view fields of the theme settings screen (fragment_theme_settings, bound by NightModeSettingsBinding), as the
 * data-binding compiler writes the abstract binding class: the three choices (row and radio button each), their
 * group and the toolbar include.
 */
public abstract class ThemeSettingsBinding extends FragmentBinding {
    public final RadioButton darkSwitch;
    public final RadioButton defaultSwitch;
    public final RadioButton lightSwitch;
    public final RadioGroup radioGroup;
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout darkRow;
    public final LinearLayout defaultRow;
    public final LinearLayout lightRow;

    protected ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, RadioButton darkSwitch, RadioButton defaultSwitch, RadioButton lightSwitch, RadioGroup radioGroup, ToolbarLayoutBinding toolbar, LinearLayout darkRow, LinearLayout defaultRow, LinearLayout lightRow) {
        super(root, 1, bindingComponent);
        this.darkSwitch = darkSwitch;
        this.defaultSwitch = defaultSwitch;
        this.lightSwitch = lightSwitch;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.darkRow = darkRow;
        this.defaultRow = defaultRow;
        this.lightRow = lightRow;
    }
}
