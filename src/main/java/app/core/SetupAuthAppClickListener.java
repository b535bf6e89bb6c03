/*
 * Click handler for an authenticator-app setup screen whose action is chosen by mode. Mode 0
 * submits the typed code, 1 navigates back, and 2 copies the shown text and confirms with a
 * snackbar. Any other value builds a link from the view model and posts a deferred task with it.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.SetupAuthAppFragment;

public final class SetupAuthAppClickListener implements View.OnClickListener {

    public final SetupAuthAppFragment fragment;
    public final int mode;

    public SetupAuthAppClickListener(SetupAuthAppFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SetupAuthAppFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // Reads the code at click time, so whatever is in the input when the button is
                // pressed is submitted.
                String code = ((AbstractCodeDialogBinding) fragment.binding).codeInput.getInputText();

                ((AuthAppSetupViewModel) fragment.viewModel).submitCode(code);

                break;
            case 1:
                fragment.popBackStack();

                break;
            case 2:
                String copyText = ((AbstractCodeDialogBinding) fragment.binding).timerView.getText().toString();
                Context ctx = fragment.getContext();

                // With no context nothing is copied; with no MainActivity the text is still copied
                // but no snackbar is shown.
                if (ctx != null) {
                    AppUtils.copyToClipboard(ctx, copyText);
                    MainActivity activity = fragment.getMainActivity();

                    if (activity != null) {
                        String string = fragment.getString(R.string.copyEntryMessage);
                        MainActivity mainInstance = MainActivity.instance;

                        activity.showSnackbar(string, false);
                    }
                }

                break;
            default:
                AuthAppSetupViewModel vm = (AuthAppSetupViewModel) fragment.viewModel;
                String otpCode = ((AbstractCodeDialogBinding) fragment.binding).timerView.getText().toString();
                String deepLink = AuthAppSetupViewModel.buildOtpAuthUri(vm, otpCode);
                Context context = fragment.getContext();

                // The task is posted rather than run inline, and only when the fragment still has
                // a context.
                if (context != null) {
                    DeferredTask manageVerifyAccountTask = new DeferredTask(22, context, deepLink);

                    ThreadUtils.post(manageVerifyAccountTask);

                }
        }
    }
}
