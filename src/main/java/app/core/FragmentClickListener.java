/*
 * Click listener shared by two screens. Built with a MessagesTabOldFragment, it clears the message
 * search, updates the state or opens the delete dialog. Built with a LoginFragment, it signs in
 * with nick and password, opens the site in a WebviewActivity or calls loginWithFacebook. Each
 * constructor sets exactly one of fragment and login, and onClick routes first on which of the two
 * is non-null, then on which.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the action within the chosen screen; any value above 1 takes the last branch.
     */
    public final int which;
    public final MessagesTabOldFragment fragment;
    /** The sign-in screen's buttons: 0 sign in with nick and password, 1 forgot password, 2 Facebook. */
    public final LoginFragment login;

    public FragmentClickListener(MessagesTabOldFragment messagesTabOldFragment, int i) {
        this.which = i;
        this.fragment = messagesTabOldFragment;
        this.login = null;
    }

    public FragmentClickListener(LoginFragment login, int which) {
        this.which = which;
        this.fragment = null;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        // A non-null login selects the sign-in actions; otherwise fragment is used.
        if (this.login != null) {
            onLoginClick();
            return;
        }
        // For messages, 0 clears the search, 1 calls updateState(false, null), and any other value
        // calls showDeleteDialog(null).
        switch (this.which) {
            case 0:
                MessagesTabOldFragment messagesTabOldFragment = this.fragment;
                FragmentBinding fragmentBinding = messagesTabOldFragment.binding;
                if (fragmentBinding == null) {
                    fragmentBinding = null;
                }
                ((FragmentMessagesBinding) fragmentBinding).searchView.clearFocus();
                FragmentBinding fragmentBinding2 = messagesTabOldFragment.binding;
                if (fragmentBinding2 == null) {
                    fragmentBinding2 = null;
                }
                ((FragmentMessagesBinding) fragmentBinding2).searchView.setQuery(null, false);
                FragmentBinding fragmentBinding3 = messagesTabOldFragment.binding;
                if (fragmentBinding3 == null) {
                    fragmentBinding3 = null;
                }
                AppUtils.hideKeyboard(((FragmentMessagesBinding) fragmentBinding3).searchView);
                BaseSearchViewModel baseSearchViewModel = messagesTabOldFragment.viewModel;
                ((MessageListPresenter) baseSearchViewModel).searchMessages(null);
                break;
            case 1:
                this.fragment.updateState(false, null);
                break;
            default:
                this.fragment.showDeleteDialog(null);
                break;
        }
    }

    private void onLoginClick() {
        LoginFragment login = this.login;
        // requireView throws IllegalStateException when the fragment has no view, so these actions
        // need the login screen to be showing.
        View root = login.requireView();
        switch (this.which) {
            case 0: {
                TextView nick = root.findViewById(R.id.etNick);
                TextView password = root.findViewById(R.id.etPassword);
                // Sign-in is tried only when both fields are non-empty; otherwise the click does
                // nothing. The nick is trimmed but the password is sent exactly as typed, so a
                // nick of "  abc " is sent as "abc".
                if (nick.getText().length() != 0 && password.getText().length() != 0) {
                    AppUtils.hideKeyboard(password);
                    login.viewModel.loginWithPassword(nick.getText().toString().trim(), password.getText().toString());
                }
                break;
            }
            case 1: {
                // The password is reset on the site.
                Intent intent = new Intent(login.requireContext(), WebviewActivity.class);
                // The page opened is NavAnimations.baseUrl, passed under the BundleKeys.URL key.
                intent.putExtra(BundleKeys.URL, NavAnimations.baseUrl);
                login.startActivity(intent);
                break;
            }
            default:
                // Any value other than 0 and 1 ends up here, and the fragment passes itself to
                // loginWithFacebook.
                login.loginWithFacebook(login);
                break;
        }
    }
}
