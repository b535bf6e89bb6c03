package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.settings.ThemeSettingsFragment;

/**
 * A row of the theme settings: kind 0 the dark row, 1 the light row, 2 the system-default row. A
 * tap on the row checks its switch, which applies that theme.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final ThemeSettingsFragment fragment;
    public final int kind;

    public ThemeClickListener(ThemeSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ThemeSettingsBinding binding = (ThemeSettingsBinding) this.fragment.binding;
        switch (this.kind) {
            case 0:
                binding.darkSwitch.setChecked(true);
                break;
            case 1:
                binding.lightSwitch.setChecked(true);
                break;
            default:
                binding.defaultSwitch.setChecked(true);
                break;
        }
    }
}
