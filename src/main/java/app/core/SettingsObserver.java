package app.core;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;

/**
 * The settings screen's observers: kind 0 the user's profile (its picture), kind 1 developer mode
 * and kind 2 notifications, each shown on its switch without firing the switch's listener; kind 3
 * the logout, once answered (the session ended), starts the app again signed out, as deactivation does.
 */
public final class SettingsObserver implements Observer<Object> {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsObserver(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 3) {
            if (((ViewState) value).getStatus() != ViewStatus.LOADING) {
                fragment.startActivity(new Intent(fragment.requireActivity(), LauncherActivity.class).addFlags(335577088));
            }
            return;
        }
        SettingsLayoutBinding binding = (SettingsLayoutBinding) this.fragment.binding;
        if (this.kind == 0) {
            if (value != null) {
                ImageLoader.load(((UserProperityResponse) value).getPicture(), binding.trailingIcon);
            }
            return;
        }
        SwitchMaterial toggle = this.kind == 1 ? binding.primarySwitch : binding.secondarySwitch;
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(Boolean.TRUE.equals(value));
        toggle.setOnCheckedChangeListener(this.fragment);
    }
}
