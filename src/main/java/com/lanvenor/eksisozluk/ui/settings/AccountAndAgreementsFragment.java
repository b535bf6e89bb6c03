/*
 * Shows the account-and-agreements settings screen, where three text views send their clicks to
 * this fragment and onClick opens the matching legal page in a web view. Each URL is built at
 * click time from https and ServerUrls.defaultHost, so a change to that host applies on the next
 * tap. No view model data is observed.
 */
package com.lanvenor.eksisozluk.ui.settings;

import app.core.FragmentAccountAndAgreementsBinding;
import app.core.AppUtils;
import app.core.Refresher;
import app.core.FragmentBinding;
import app.core.ServerUrls;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;

public final class AccountAndAgreementsFragment extends BaseFragment<FragmentAccountAndAgreementsBinding, Refresher> implements View.OnClickListener {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_account_and_agreements;
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        // The fragment itself is the click listener for all three views, so onClick tells them
        // apart by view id.
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            fragmentBinding = null;
        }
        ((FragmentAccountAndAgreementsBinding) fragmentBinding).termsOfUseText.setOnClickListener(this);
        FragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            fragmentBinding2 = null;
        }
        ((FragmentAccountAndAgreementsBinding) fragmentBinding2).userAgreementText.setOnClickListener(this);
        FragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            fragmentBinding3 = null;
        }
        ((FragmentAccountAndAgreementsBinding) fragmentBinding3).privacyPolicyText.setOnClickListener(this);
        FragmentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            fragmentBinding4 = null;
        }
        BaseFragment.setupToolbar(this, ((FragmentAccountAndAgreementsBinding) fragmentBinding4).toolbarLayout, getString(R.string.accountSettings), 50);
    }

    @Override
    public final void onClick(View view) {
        Integer z;
        StringBuilder str;
        // A null view gives a null id, which matches no branch, so that click is ignored; any id
        // other than the three legal ones is ignored as well.
        if (view != null) {
            z = Integer.valueOf(view.getId());
        } else {
            z = null;
        }
        // Checks the user agreement id first, then privacy policy, then terms of use. Each branch
        // appends its own legal path to the host and opens it, passing the clicked view.
        if (z == null || z.intValue() != R.id.tvUserAgreement) {
            if (z == null || z.intValue() != R.id.tvPrivacyPolicy) {
                if (z != null && z.intValue() == R.id.tvTermsofUse) {
                    StringBuilder sb = new StringBuilder("https://");
                    String str2 = ServerUrls.defaultHost;
                    sb.append(ServerUrls.defaultHost);
                    sb.append("/legal/termsofuse");
                    AppUtils.openWebview(view, sb.toString());
                    return;
                }
                return;
            }
            StringBuilder sb2 = new StringBuilder("https://");
            String str3 = ServerUrls.defaultHost;
            sb2.append(ServerUrls.defaultHost);
            sb2.append("/legal/privacypolicy");
            AppUtils.openWebview(view, sb2.toString());
            return;
        }
        StringBuilder sb3 = new StringBuilder("https://");
        String str4 = ServerUrls.defaultHost;
        str = sb3.append(ServerUrls.defaultHost);
        str.append("/legal/eula");
        AppUtils.openWebview(view, str.toString());
    }
}
