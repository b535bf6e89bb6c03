package com.lanvenor.eksisozluk.ui.signIn.base;

import app.core.AccessTokenHolder;
import app.core.AuthenticationTokenHolder;
import app.core.BindingHolder;
import app.core.BundleFactory;
import kotlin.collections.CollectionsKt;
import app.core.DialogBuilder;
import app.core.DialogClickListener;
import app.core.DialogParams;
import app.core.FacebookLoginHelper;
import app.core.FacebookLoginHelperCompanion;
import app.core.FacebookLoginPresenter;
import app.core.GraphRequestCallback2;
import app.core.LinkClickSpan;
import app.core.LinkMovementProvider;
import app.core.LoginCallbackRegistry;
import app.core.LoginResultCallback;
import app.core.ProfileHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.facebook.AccessToken;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public abstract class SignInBaseFragment<DB extends BindingHolder, VM extends FacebookLoginPresenter> extends BaseFragment<DB, VM> implements GraphRequestCallback2, View.OnClickListener {
    public LoginCallbackRegistry callbackManager;
    public MaterialDatePicker datePicker;
    public String dateText;
    public final String emailNotFoundMessage = "e-postanız ile eşleşen bir ekşi hesabı bulamadık";

    /**
     * The colour and click spans cover characters 0 to string.length() of the formatted text.
     * user_agreement_combined must therefore put the link text first. For example, with a
     * 12-character link text, characters 0 to 11 are styled and clickable.
     */
    public final void setUserAgreementText(MaterialTextView materialTextView) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        String string = getString(R.string.user_agreement_link);
        String string2 = getString(R.string.user_agreement_text);
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.user_agreement_combined), Arrays.copyOf(new Object[]{string, string2}, 2)));
        LinkClickSpan linkClickSpan = new LinkClickSpan();
        spannableString.setSpan(foregroundColorSpan, 0, string.length(), 33);
        spannableString.setSpan(linkClickSpan, 0, string.length(), 0);
        // Without a link movement method the click span never receives taps.
        materialTextView.setMovementMethod(LinkMovementProvider.create());
        materialTextView.setText(spannableString);
    }

    /**
     * Does nothing when the fragment is detached. Each call replaces the registry, so only the
     * latest callback receives results.
     */
    public final void loginWithFacebook(LoginResultCallback loginResultCallback) {
        if (isAdded()) {
            this.callbackManager = new LoginCallbackRegistry();
            ArrayList strs = CollectionsKt.arrayListOf(new String[]{"public_profile", "email"});
            FacebookLoginHelperCompanion companion = FacebookLoginHelper.Companion;
            companion.getInstance().registerCallback(this.callbackManager, loginResultCallback);
            companion.getInstance().logInWithReadPermissions(this, strs);
        }
    }

    /**
     * Results are forwarded to super only after loginWithFacebook has created a registry. Before
     * that, this override swallows every activity result.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        LoginCallbackRegistry callbackRegistry = this.callbackManager;
        if (callbackRegistry == null) {
            return;
        }
        callbackRegistry.handleResult(i, i2, intent);
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Subclass cleanup runs first. Then the Facebook access token, profile and authentication
     * token are cleared and express login is switched off, so each sign-in screen starts with no
     * Facebook session. Overrides must call super to keep this reset.
     */
    @Override
    public void initViews() {
        onLogoutCleanup();
        FacebookLoginHelper loginHelper = FacebookLoginHelper.Companion.getInstance();
        Date accessTokenDate = AccessToken.l;
        // Clear any previous Facebook session before a new sign-in.
        AccessTokenHolder.Companion.getInstance().setCurrentAccessToken(null, true);
        ProfileHolder.setCurrentProfile(null);
        AuthenticationTokenHolder.Companion.getInstance().setCurrentAuthenticationToken(null, true);
        SharedPreferences.Editor editor = loginHelper.preferences.edit();
        editor.putBoolean("express_login_allowed", false);
        editor.apply();
    }

    public final void showWarningDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
        String message = BundleFactory.localize("tr", getString(R.string.warningDialogText));
        DialogParams dialogParams = (DialogParams) dialogBuilder.params;
        dialogParams.message = message;
        dialogParams.title = getString(R.string.agreement_error);
        dialogBuilder.setPositiveButton(BundleFactory.localize("tr", getString(R.string.okey)), new DialogClickListener(14));
        dialogBuilder.show();
    }

    /**
     * Called at the start of initViews, before Facebook state is cleared.
     */
    public abstract void onLogoutCleanup();
}
