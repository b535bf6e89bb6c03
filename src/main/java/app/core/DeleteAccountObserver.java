/*
 * Turns ViewState results from the account deactivate and delete screen into UI actions on a
 * DeactiveDeleteAccountFragment. One invoke entry point serves five observers, chosen by the mode
 * fixed at construction. Mode 0 loads info text into the fragment's email field. Modes 1 to 3 show
 * the outcome of a request as a message or dialog. Any other mode either clears the session and
 * restarts at LauncherActivity or shows a warning. Every branch first hands the state to the
 * fragment's handleViewState, then reads the response carried in the state, and returns
 * UnitValue.INSTANCE.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoResponse;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountResponse;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;

import java.util.Objects;

public final class DeleteAccountObserver implements UnaryFunction {
    /**
     * Selects the branch of invoke; every value other than 0 to 3, negatives included, takes the
     * default branch.
     */
    public final int mode;
    public final DeactiveDeleteAccountFragment fragment;

    public DeleteAccountObserver(DeactiveDeleteAccountFragment deactiveDeleteAccountFragment, int i) {
        this.mode = i;
        this.fragment = deactiveDeleteAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String string;
                ViewState viewState = (ViewState) obj;
                Objects.toString(viewState);
                DeactiveDeleteAccountFragment deactiveDeleteAccountFragment = this.fragment;
                // Passes true as the second argument here and in mode 3, and false in the other
                // modes.
                deactiveDeleteAccountFragment.handleViewState(viewState, true);
                // ERROR falls back to the fixed info string from resources; statuses other than
                // ERROR and SUCCESS leave email as it was.
                if (viewState.getStatus() == ViewStatus.ERROR) {
                    deactiveDeleteAccountFragment.email = deactiveDeleteAccountFragment.getString(R.string.deleteAccountPopupInfoText);
                } else if (viewState.getStatus() == ViewStatus.SUCCESS) {
                    DeleteAccountInfoResponse deleteAccountInfoResponse = (DeleteAccountInfoResponse) viewState.getData();
                    // A missing response and missing info both give an empty string, so on success
                    // email is never set to null.
                    if (deleteAccountInfoResponse == null || (string = deleteAccountInfoResponse.getInfo()) == null) {
                        string = "";
                    }
                    deactiveDeleteAccountFragment.email = string;
                }
                return UnitValue.INSTANCE;
            case 1:
                ViewState viewState2 = (ViewState) obj;
                viewState2.toString();
                DeactiveDeleteAccountFragment deactiveDeleteAccountFragment2 = this.fragment;
                deactiveDeleteAccountFragment2.handleViewState(viewState2, false);
                if (viewState2.getData() != null) {
                    DeleteAccountResponse deleteAccountResponse = (DeleteAccountResponse) viewState2.getData();
                    String result = deleteAccountResponse.getResult();
                    DeleteAccountResponse deleteAccountResponse2 = (DeleteAccountResponse) viewState2.getData();
                    String resultMessage = deleteAccountResponse2.getResultMessage();
                    // Only these four result codes act; any other code does nothing beyond the
                    // handleViewState call above.
                    switch (result) {
                        case "AlreadyExists":
                            // AlreadyExists offers a retry: the positive action is a
                            // DeleteAccountConfirmAction for this fragment and the negative one a
                            // DismissAction, with sendAgain and giveUp set as the button texts
                            // before show.
                            Dialog2 dialog2 = new Dialog2(deactiveDeleteAccountFragment2.requireContext(), resultMessage, new DeleteAccountConfirmAction(deactiveDeleteAccountFragment2, 1), new DismissAction());
                            dialog2.positiveText = deactiveDeleteAccountFragment2.getString(R.string.sendAgain);
                            dialog2.negativeText = deactiveDeleteAccountFragment2.getString(R.string.giveUp);
                            dialog2.show();
                            break;
                        case "Success":
                            deactiveDeleteAccountFragment2.showMessage(resultMessage);
                            break;
                        case "InvalidPassword":
                            // A wrong password goes to showMainMessage with true, while the
                            // success codes use showMessage.
                            deactiveDeleteAccountFragment2.showMainMessage(resultMessage, true);
                            break;
                        // Handled exactly like Success.
                        case "başarılı":
                            deactiveDeleteAccountFragment2.showMessage(resultMessage);
                            break;
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                ViewState viewState3 = (ViewState) obj;
                viewState3.toString();
                DeactiveDeleteAccountFragment deactiveDeleteAccountFragment3 = this.fragment;
                deactiveDeleteAccountFragment3.handleViewState(viewState3, false);
                // A null payload shows nothing; otherwise the success flag picks between
                // showMessage and showMainMessage with true.
                GeneralResponse generalResponse = (GeneralResponse) viewState3.getData();
                if (generalResponse != null) {
                    String message = generalResponse.getMessage();
                    if (generalResponse.getSuccess()) {
                        deactiveDeleteAccountFragment3.showMessage(message);
                    } else {
                        deactiveDeleteAccountFragment3.showMainMessage(message, true);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                ViewState viewState4 = (ViewState) obj;
                viewState4.toString();
                DeactiveDeleteAccountFragment deactiveDeleteAccountFragment4 = this.fragment;
                deactiveDeleteAccountFragment4.handleViewState(viewState4, true);
                // Shows the result message without checking the result code.
                if (viewState4.getData() != null) {
                    DeleteAccountResponse deleteAccountResponse3 = (DeleteAccountResponse) viewState4.getData();
                    deactiveDeleteAccountFragment4.showMessage(deleteAccountResponse3.getResultMessage());
                }
                return UnitValue.INSTANCE;
            default:
                ViewState viewState5 = (ViewState) obj;
                DeactiveDeleteAccountFragment deactiveDeleteAccountFragment5 = this.fragment;
                deactiveDeleteAccountFragment5.handleViewState(viewState5, false);
                // Branches on the status's position in ViewStatus. The first constant clears the
                // session and relaunches. The third shows an error warning dialog with the state's
                // message. Any other does nothing more.
                int iOrdinal = viewState5.getStatus().ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal == 2) {
                        BaseFragment.showWarningDialog(deactiveDeleteAccountFragment5, viewState5.getMessage(), deactiveDeleteAccountFragment5.getString(R.string.error), null, 28);
                    }
                } else {
                    SessionManager sessionManager = deactiveDeleteAccountFragment5.userSession;
                    if (sessionManager == null) {
                        sessionManager = null;
                    }
                    sessionManager.clearSession();
                    // The session is cleared first, then LauncherActivity is started from the
                    // fragment's host activity.
                    Context contextRequireActivity = deactiveDeleteAccountFragment5.requireActivity();
                    Intent intent = new Intent(contextRequireActivity, (Class<?>) LauncherActivity.class);
                    intent.addFlags(335577088);
                    contextRequireActivity.startActivity(intent);
                }
                return UnitValue.INSTANCE;
        }
    }
}
