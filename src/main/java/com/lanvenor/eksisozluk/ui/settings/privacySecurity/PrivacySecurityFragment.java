package com.lanvenor.eksisozluk.ui.settings.privacySecurity;

import app.core.AppUtils;
import app.core.EntryBindingBase;
import app.core.Refresher;
import app.core.ServerUrls;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;

/**
 * Menu of account settings and legal pages. It has no state to observe.
 */
public final class PrivacySecurityFragment extends BaseFragment<EntryBindingBase, Refresher> implements View.OnClickListener {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_security;
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        BaseFragment.setupToolbar(this, ((EntryBindingBase) this.binding).toolbar, getString(R.string.privacySecurity), 50);
        ((EntryBindingBase) this.binding).setVariable(4, this.userSession.isSignedIn());
        ((EntryBindingBase) this.binding).tvPersonalInfo.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvChangeEmail.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvChangePassword.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvDeleteAccount.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvAccountSecurity.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvUserAgreement.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvPrivacyPolicy.setOnClickListener(this);
        ((EntryBindingBase) this.binding).tvTermsofUse.setOnClickListener(this);
        // Without client info the method returns here, so the MFA row keeps the visibility set by
        // the layout.
        ClientInfoResponse clientInfo = this.userSession.getClientInfo();
        if (clientInfo == null) {
            return;
        }
        boolean signedIn = this.userSession.isSignedIn();
        // MFA settings are only shown to signed-in users when the server enables them.
        AppUtils.setVisible(((EntryBindingBase) this.binding).tvMfaSettings, clientInfo.getEnableMfaSettings() && signedIn);
    }

    @Override
    public final void onClick(View view) {
        // A null view yields null, matches no branch, and the click is ignored.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        if (valueOf != null && valueOf.intValue() == R.id.tvPersonalInfo) {
            BaseFragment.openScreen(this, R.id.personalInfoFragment, null, 6);
            return;
        }
        if (valueOf != null && valueOf.intValue() == R.id.tvChangeEmail) {
            BaseFragment.openScreen(this, R.id.changeEmailFragment, null, 6);
            return;
        }
        if (valueOf != null && valueOf.intValue() == R.id.tvChangePassword) {
            BaseFragment.openScreen(this, R.id.changePasswordFragment, null, 6);
            return;
        }
        if (valueOf != null && valueOf.intValue() == R.id.tvDeleteAccount) {
            BaseFragment.openScreen(this, R.id.deactiveAccountFragment, null, 6);
            return;
        }
        if (valueOf != null && valueOf.intValue() == R.id.tvAccountSecurity) {
            BaseFragment.openScreen(this, R.id.accountSecurityFragment, null, 6);
            return;
        }
        if (valueOf != null && valueOf.intValue() == R.id.tvUserAgreement) {
            // The URL is built from ServerUrls.host at click time, so a changed host takes effect
            // without recreating the screen.
            AppUtils.openWebview(view, "https://" + ServerUrls.host + "/legal/eula");
        } else if (valueOf != null && valueOf.intValue() == R.id.tvPrivacyPolicy) {
            AppUtils.openWebview(view, "https://" + ServerUrls.host + "/legal/privacypolicy");
        } else if (valueOf != null && valueOf.intValue() == R.id.tvTermsofUse) {
            AppUtils.openWebview(view, "https://" + ServerUrls.host + "/legal/termsofuse");
        }
    }
}
