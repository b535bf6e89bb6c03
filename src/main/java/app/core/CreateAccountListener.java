package app.core;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;

import kotlin.Pair;

/**
 * The login screen's "create a new account" answer when no account matches the Facebook e-mail:
 * the external registration screen opens with the Facebook form.
 */
public final class CreateAccountListener implements DialogInterface.OnClickListener {
    public final LoginFragment fragment;
    public final int kind;

    public CreateAccountListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle arguments = BundleFactory2.create(new Pair<>(BundleKeys.FACEBOOK_LOGIN_FORM, ((FacebookLoginPresenter) fragment.viewModel).facebookLoginForm));
        NavController navController = DateUtils.findNavController(fragment);
        if (navController != null) {
            navController.navigate(R.id.action_login_to_externalRegister, arguments, null);
        }
    }
}
