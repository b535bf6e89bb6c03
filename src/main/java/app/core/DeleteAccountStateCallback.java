/*
 * Reacts to ViewState updates of the delete-account screen by kind. Each kind first hands the
 * state to handleViewState; only the info kind passes true. Kinds 1 and 2 share one path that
 * inspects the result, and any kind above 2 takes the logout path.
 */
package app.core;

import android.content.Intent;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoResponse;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment;

/**
 * The delete-account screen's states: 0 the info text (kept for the info dialog), 1 the deletion
 * answer, 2 the e-mail-again answer, 3 the logout, after which the app starts again signed out.
 */
public final class DeleteAccountStateCallback implements UnaryFunction {
    public final DeleteAccountFragment fragment;
    public final int kind;

    public DeleteAccountStateCallback(DeleteAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ViewState viewState = (ViewState) obj;
        switch (kind) {
            case 0:
                fragment.handleViewState(viewState, true);
                if (viewState.getStatus() == ViewStatus.ERROR) {
                    // On an error, the message falls back to the built-in info text, so the info
                    // dialog still has text to show.
                    fragment.message = fragment.getString(R.string.deleteAccountPopupInfoText);
                } else if (viewState.getData() != null) {
                    String info = ((DeleteAccountInfoResponse) viewState.getData()).getInfo();
                    // A null info becomes an empty string. A state with neither an error nor data
                    // leaves the earlier message as it was.
                    fragment.message = info == null ? "" : info;
                }
                break;
            case 1:
            case 2:
                fragment.handleViewState(viewState, false);
                if (viewState.getData() != null) {
                    DeleteAccountResponse response = (DeleteAccountResponse) viewState.getData();
                    // Only the exact result InvalidPassword goes to the screen's own message area.
                    // Every other result opens a dialog with the server's text.
                    if ("InvalidPassword".equals(response.getResult())) {
                        fragment.showMainMessage(response.getResultMessage(), true);
                    } else {
                        fragment.showDialog(response.getResultMessage());
                    }
                }
                break;
            default:
                fragment.handleViewState(viewState, false);
                if (viewState.getStatus() == ViewStatus.SUCCESS) {
                    // The session is cleared before the launcher starts. NEW_TASK with CLEAR_TASK
                    // drops the current back stack, so signed-in screens cannot be returned to.
                    fragment.userSession.clearSession();
                    Intent intent = new Intent(fragment.requireActivity(), LauncherActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment.requireActivity().startActivity(intent);
                }
        }
        return UnitValue.INSTANCE;
    }
}
