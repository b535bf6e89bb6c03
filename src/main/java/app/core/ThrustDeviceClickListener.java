package app.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;

/**
 * The "trust this device" screen's buttons: 0 close (the login goes on without trusting the
 * device), 1 trust the device, 2 what a trusted device is.
 */
public final class ThrustDeviceClickListener implements View.OnClickListener {
    public final ThrustDeviceInfoFragment fragment;
    public final int index;

    public ThrustDeviceClickListener(ThrustDeviceInfoFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                fragment.refreshAfterLogin();
                break;
            case 1:
                ((ThrustDeviceInfoViewModel) fragment.viewModel).trustDevice();
                break;
            default:
                new AlertDialog.Builder(fragment.requireContext())
                        .setMessage(R.string.trust_device_help)
                        .setPositiveButton(R.string.okey, null)
                        .show();
        }
    }
}
