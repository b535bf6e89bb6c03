/*
 * Drives the sign-in screen and its Facebook login, reporting failures in dialogs. initViews wires
 * the login, forgot-password and Facebook buttons to FragmentClickListener instances told apart by
 * their tag. After a successful Facebook login, onSuccess issues an asynchronous Graph request
 * with this fragment as callback. onCompleted turns the JSON reply and the current access token
 * into a FacebookLoginForm for viewModel.loginWithFacebook. Facebook errors go to showErrorDialog,
 * which offers account creation when the message equals emailNotFoundMessage.
 */
package com.lanvenor.eksisozluk.ui.signIn.login;

import androidx.appcompat.app.AlertDialog;

import app.core.AccessTokenManager;
import app.core.BundleFactory;
import app.core.CreateAccountListener;
import app.core.DialogClickListener;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import app.core.FacebookLoginPresenter;
import app.core.FragmentClickListener;
import app.core.LinkClickSpan;
import app.core.LoginBinding;
import app.core.NavAnimations;
import app.core.StateObserver;
import app.core.Status;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.error.ErrorResponse;
import com.lanvenor.eksisozluk.entities.facebook.FacebookGraphResponse;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.facebook.FacebookUserData;
import com.lanvenor.eksisozluk.ui.signIn.base.SignInBaseFragment;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.HttpMethod;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Objects;

public final class LoginFragment extends SignInBaseFragment<LoginBinding, FacebookLoginPresenter> implements FacebookCallback {
    /**
     * Clicks go to the FragmentClickListener instances set in initViews, so this override does
     * nothing.
     */
    @Override
    public final void onClick(View v2) {
    }

    @Override
    public final int getLayoutId() {
        int layout = R.layout.fragment_login;
        return layout;

    }

    @Override
    public final void initViews() {
        super.initViews();
        this.setProgressVisible(false);
        this.binding.btnLogin.setOnClickListener(new FragmentClickListener(this,0));
        this.binding.btnForgotPassword.setOnClickListener(new FragmentClickListener(this, 1));
        this.binding.btnFacebookLogin.setOnClickListener(new FragmentClickListener(this,2));
    }

    public final void showErrorDialog(String errorMessage) {
        ErrorResponse response = null;
        // Text that is not valid JSON for ErrorResponse throws and leaves response null; a null
        // message also makes Gson return null.
        try {
            response = new Gson().fromJson(errorMessage, ErrorResponse.class);
        } catch (Exception e) {
            // not a JSON error body; the message is shown as it is
        }
        // The description inside a parsed body replaces the raw JSON as the text shown.
        if (response != null && response.getErrorDescription() != null) {
            errorMessage = response.getErrorDescription();
        }
        String error;
        // A case-sensitive match of NavAnimations.errorKeyword in the error code or the message
        // swaps in a fixed message. This runs before the comparison below, so a swapped message
        // takes the generic path unless it equals emailNotFoundMessage.
        if (response != null && (error = response.getError()) != null && kotlin.text.StringsKt.contains(error, NavAnimations.errorKeyword, false)
                || errorMessage != null && kotlin.text.StringsKt.contains(errorMessage, NavAnimations.errorKeyword, false)) {
            errorMessage = "b\u00fcy\u00fck ba\u015far\u0131s\u0131zl\u0131klar s\u00f6z konusu";
        }
        // Only an exact match shows the account-not-found dialog, whose text is formatted with the
        // email in viewModel.facebookLoginForm, so that form must be set by then.
        if (kotlin.jvm.internal.Intrinsics.areEqual(errorMessage, this.emailNotFoundMessage)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
            String title = BundleFactory.applyLocale("tr", this.getString(R.string.app_name));
            builder.setTitle(title);
            builder.setMessage(String.format(this.getString(R.string.fb_account_not_found), Arrays.copyOf(new Object[]{this.viewModel.facebookLoginForm.getUserData().getEmail()}, 1)));
            builder.setNegativeButton(BundleFactory.applyLocale("tr", this.getString(R.string.cancel_alternative)), new DialogClickListener(8));
            builder.setPositiveButton(BundleFactory.applyLocale("tr", this.getString(R.string.create_new_account)), new CreateAccountListener(this,3));
            builder.show();
        } else {
            AlertDialog.Builder errorBuilder = new AlertDialog.Builder(this.requireContext());
            String title = BundleFactory.applyLocale("tr", this.getString(R.string.error));
            errorBuilder.setTitle(title);
            errorBuilder.setMessage(errorMessage);
            errorBuilder.setNegativeButton(this.getString(R.string.okey), new DialogClickListener(9));
            errorBuilder.show();
        }
    }

    @Override
    public final void observeViewModel() {
        // Only externalLoginMapper is observed on this screen, bound to the view lifecycle.
        this.viewModel.externalLoginMapper.observe(this.getViewLifecycleOwner(), new StateObserver(this,5));
    }

    @Override
    public final void onCompleted(GraphResponse state) {
        state.toString();
        // A response with no JSON object becomes the text "null", which Gson maps to null, so the
        // method returns before building a form.
        FacebookGraphResponse graphResponse = new Gson().fromJson(
                String.valueOf(state.getJSONObject()), FacebookGraphResponse.class);
        Objects.toString(graphResponse);
        if (graphResponse == null) return;

        String firstName = graphResponse.getFirst_name();
        String lastName = graphResponse.getLast_name();
        String email = graphResponse.getEmail();
        String userId = String.valueOf((graphResponse.getId()));
        boolean verified = graphResponse.getVerified();

        String pictureUrl = graphResponse.getPicture().getData().getUrl();
        // Only the id, email, names, picture URL and verified flag come from the Graph reply; the
        // other constructor arguments are fixed empty strings and 0.
        FacebookUserData userData = new FacebookUserData("", userId, email, firstName, lastName, pictureUrl, Boolean.valueOf(verified), 0, "", "", "");
        AccessToken token = AccessTokenManager.getCurrentAccessToken();
        String accessToken;
        // With no current token, or a null token string or user id, empty strings stand in, so the
        // form is still built and sent.
        if (token == null || (accessToken = token.getToken()) == null) {
            accessToken = "";
        }
        AccessToken currentToken = AccessTokenManager.getCurrentAccessToken();
        String id;
        if (currentToken == null || (id = currentToken.getUserId()) == null) {
            id = "";
        }

        FacebookLoginForm form = new FacebookLoginForm(id, accessToken, userData, "");

        this.viewModel.loginWithFacebook(form);
    }

    @Override
    public final void onSuccess(Object object) {
        // The LoginResult is not read further; the current access token supplies both the request
        // token and the user id in the path, such as "/" followed by that id. With no current
        // token nothing is requested and onCompleted is never reached.
        LoginResult loginResult = (LoginResult) object;
        if (AccessTokenManager.getCurrentAccessToken() != null) {
            Bundle parameters = new Bundle();
            parameters.putString(Status.paramKey, Status.paramValue);
            AccessToken token;
            GraphRequest request = new GraphRequest(AccessTokenManager.getCurrentAccessToken(),
                    new StringBuilder("/").append((token = AccessTokenManager.getCurrentAccessToken()) != null ? token.getUserId() : null).toString(),
                    parameters, HttpMethod.GET, this);
            request.setParameters(parameters);
            // executeAsync returns at once; the reply arrives in onCompleted because this fragment
            // is the request callback.
            request.executeAsync();
        }
    }

    /** A cancelled Facebook login leaves the screen as it is. */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        // A null exception message reaches the generic error dialog unless emailNotFoundMessage is
        // also null.
        showErrorDialog(error.getMessage());
    }

    @Override
    public final void onLogoutCleanup() {
        String notAMember = this.getString(R.string.not_a_member);
        String register = this.getString(R.string.register);
        String combined = String.format(this.getString(R.string.register_combined), Arrays.copyOf(new Object[]{notAMember, register}, 2));
        SpannableString spannable = new SpannableString(combined);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.colorPrimary));
        LinkClickSpan clickSpan = new LinkClickSpan(this,1);
        // colour the trailing "register" part and make it clickable
        spannable.setSpan(colorSpan, combined.length() - register.length(), combined.length(), 33);
        spannable.setSpan(clickSpan, combined.length() - register.length(), combined.length(), 0);
        this.binding.tvRegister.setText(spannable);
        // LinkMovementMethod is needed for the click span to receive taps.
        this.binding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
