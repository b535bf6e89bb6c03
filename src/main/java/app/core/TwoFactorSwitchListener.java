/*
 * Handles toggles of two switches on an account security screen: mode 0 for the two-factor switch
 * and any other mode for the email security switch. A user press is undone on the switch and
 * turned into a navigation request posted to the view model's deviceResults.
 */
package app.core;

import android.widget.CompoundButton;

import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityVM;

public final class TwoFactorSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final AccountSecurityFragment fragment;
    public final int mode;

    public TwoFactorSwitchListener(AccountSecurityFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AccountSecurityFragment fragment;
        switch (mode) {
            case 0:
                // Only changes made while the button is pressed are handled, so setChecked calls
                // from code at other times do nothing here.
                if (buttonView.isPressed()) {
                    // Removing the listener before reverting keeps setChecked from re-entering
                    // this method while the switch is still pressed. It is not reattached here, so
                    // later toggles go unheard until another listener is set.
                    fragment = this.fragment;

                    ((FragmentAccountSecurityBinding) fragment.binding).twoFactorSwitch.setOnCheckedChangeListener(null);
                    ((FragmentAccountSecurityBinding) fragment.binding).twoFactorSwitch.setChecked(!isChecked);

                    // isChecked is the state the user asked for, so it picks enable or disable
                    // even though the switch now shows the old state.
                    if (isChecked) {
                        ((AccountSecurityViewModel) fragment.viewModel).deviceResults.setValue(
                                AccountSecurityVM.AuthAppNavigationType.SETUP_2FA);
                    } else {
                        ((AccountSecurityViewModel) fragment.viewModel).deviceResults.setValue(
                                AccountSecurityVM.AuthAppNavigationType.DISABLE_2FA);
                    }
                }

                break;
            default:
                if (buttonView.isPressed()) {
                    fragment = this.fragment;

                    ((FragmentAccountSecurityBinding) fragment.binding).emailSecuritySwitch.setOnCheckedChangeListener(null);
                    ((FragmentAccountSecurityBinding) fragment.binding).emailSecuritySwitch.setChecked(!isChecked);

                    if (isChecked) {
                        ((AccountSecurityViewModel) fragment.viewModel).deviceResults.setValue(
                                AccountSecurityVM.AuthAppNavigationType.EMAIL_SECURITY_ENABLE);
                    } else {
                        ((AccountSecurityViewModel) fragment.viewModel).deviceResults.setValue(
                                AccountSecurityVM.AuthAppNavigationType.EMAIL_SECURITY_DISABLE);
                    }
                }
        }
    }
}
