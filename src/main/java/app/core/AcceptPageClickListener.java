package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.userVerification.verificationAcceptPage.VerificationAcceptPageFragment;

/**
 * The verification accepted page's two buttons: 0 goes on signed in (the main screens refresh and
 * the page closes), 1 only closes the page.
 */
public final class AcceptPageClickListener implements View.OnClickListener {
    public final VerificationAcceptPageFragment fragment;
    public final int action;

    public AcceptPageClickListener(VerificationAcceptPageFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.refreshAfterLogin();
        } else {
            fragment.popBackStack();
        }
    }
}
