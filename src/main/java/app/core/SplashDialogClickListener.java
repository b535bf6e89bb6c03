package app.core;

import android.content.DialogInterface;

import com.lanvenor.eksisozluk.ui.splash.SplashFragment;

/** The splash error prompt's buttons: 0 closes the app, any other asks the client info again. */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;
    public final int which;

    public SplashDialogClickListener(SplashFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (which == 0) {
            fragment.requireActivity().finishAffinity();
        } else {
            fragment.viewModel.initialize();
        }
    }
}
