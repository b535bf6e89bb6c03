/*
 * Abstract base for sign-in screens that adds Facebook login, a user agreement link and a warning
 * dialog to BaseFragment. loginWithFacebook creates a CallbackManager and starts the login.
 * onActivityResult forwards the returning activity result to that manager, so the registered
 * callback gets the login result. initViews runs the subclass hook onLogoutCleanup before clearing
 * the Facebook session.
 */
package com.lanvenor.eksisozluk.ui.signIn.base;

import androidx.appcompat.app.AlertDialog;

import app.core.FragmentBinding;
import app.core.BundleFactory;
import app.core.DialogClickListener;
import app.core.FacebookLoginPresenter;
import app.core.LinkClickSpan;

import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class SignInBaseFragment<DB extends FragmentBinding, VM extends FacebookLoginPresenter> extends BaseFragment<DB, VM> implements GraphRequest.Callback, View.OnClickListener {
    /**
     * Null until loginWithFacebook runs; onActivityResult needs it to deliver login results.
     */
    public CallbackManager callbackManager;
    public MaterialDatePicker datePicker;
    public String dateText;
    public final String emailNotFoundMessage = "e-postanız ile eşleşen bir ekşi hesabı bulamadık";

    /**
     * Builds the text from user_agreement_combined, with the link and text strings as its
     * arguments. It then colors the first string.length() characters and makes them clickable,
     * which assumes the formatted result starts with the link text. For a 12-character link, both
     * spans cover indices 0 to 12. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and LinkMovementMethod
     * lets the click span respond to taps.
     */
    public final void setUserAgreementText(MaterialTextView materialTextView) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        String string = getString(R.string.user_agreement_link);
        String string2 = getString(R.string.user_agreement_text);
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.user_agreement_combined), Arrays.copyOf(new Object[]{string, string2}, 2)));
        LinkClickSpan linkClickSpan = new LinkClickSpan();
        spannableString.setSpan(foregroundColorSpan, 0, string.length(), 33);
        spannableString.setSpan(linkClickSpan, 0, string.length(), 0);
        materialTextView.setMovementMethod(LinkMovementMethod.getInstance());
        materialTextView.setText(spannableString);
    }

    /**
     * Does nothing unless the fragment is attached. Each call replaces callbackManager with a new
     * one and registers the callback on it before asking for the public_profile and email read
     * permissions.
     */
    public final void loginWithFacebook(FacebookCallback<LoginResult> loginResultCallback) {
        if (isAdded()) {
            this.callbackManager = CallbackManager.Factory.create();
            ArrayList<String> strs = new ArrayList<>(Arrays.asList("public_profile", "email"));
            LoginManager.getInstance().registerCallback(this.callbackManager, loginResultCallback);
            LoginManager.getInstance().logInWithReadPermissions(this, strs);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // If no login has been started, the method returns before calling super.
        CallbackManager callbackRegistry = this.callbackManager;
        if (callbackRegistry == null) {
            return;
        }
        callbackRegistry.onActivityResult(i, i2, intent);
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void initViews() {
        onLogoutCleanup();
        // Clear any previous Facebook session before a new sign-in: the access token, profile and
        // authentication token, and express login.
        LoginManager.getInstance().logOut();
    }

    /**
     * The message and the OK label pass through BundleFactory.localize with "tr". The title comes
     * from agreement_error, and the positive button uses DialogClickListener with index 14.
     */
    public final void showWarningDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        String message = BundleFactory.localize("tr", getString(R.string.warningDialogText));
        dialogBuilder.setMessage(message);
        dialogBuilder.setTitle(getString(R.string.agreement_error));
        dialogBuilder.setPositiveButton(BundleFactory.localize("tr", getString(R.string.okey)), new DialogClickListener(14));
        dialogBuilder.show();
    }

    public abstract void onLogoutCleanup();
}
