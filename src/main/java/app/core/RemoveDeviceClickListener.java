/*
 * Removes a trusted device when the dialog is confirmed. The listener captures the fragment and
 * device at construction, and on click it passes the device's id to the fragment's view model,
 * cast to AccountSecurityViewModel.
 */
package app.core;

import android.content.DialogInterface;

import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;

/** The remove dialog's "yes": the device leaves the account's trusted devices. */
public final class RemoveDeviceClickListener implements DialogInterface.OnClickListener {
    public final AccountSecurityFragment fragment;
    public final TrustedDeviceInfoEntity device;

    public RemoveDeviceClickListener(AccountSecurityFragment fragment, TrustedDeviceInfoEntity device) {
        this.fragment = fragment;
        this.device = device;
    }

    /**
     * Both dialog and which are ignored, so any button this listener is set on removes the device.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AccountSecurityViewModel) fragment.viewModel).removeDevice(device.getId());
    }
}
