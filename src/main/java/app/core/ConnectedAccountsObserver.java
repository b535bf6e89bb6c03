package app.core;

import android.content.Intent;
import android.text.TextUtils;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.entities.settings.TwitterAuthUrl;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.settings.connectedAccounts.ConnectedAccountsFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

import kotlin.jvm.functions.Function1;

/**
 * What the connected accounts screen does with its view model's states, by kind: 0 the progress
 * (loadingState), 1 a failed request's message (errorState), 2 the message of a link change that
 * went through (connectionResult), 3 the profile (userProperties): each account's switch shows
 * whether it is shown on the profile and works once it is linked, and the rows and switches get
 * the screen as listener; 4 the Twitter sign-in page (twitterAuthUrl), opened in the web view,
 * which answers with request code 42.
 */
public final class ConnectedAccountsObserver implements Function1<Object, Object> {
    public final ConnectedAccountsFragment fragment;
    public final int kind;

    public ConnectedAccountsObserver(ConnectedAccountsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.setProgressVisible(Boolean.TRUE.equals(value));
                break;
            case 1:
                if (value != null) {
                    fragment.showMainMessage((String) value, true);
                }
                break;
            case 2: {
                Object data = ((ViewState) value).getData();
                if (data instanceof GeneralResponse && !TextUtils.isEmpty(((GeneralResponse) data).getMessage())) {
                    fragment.showMainMessage(((GeneralResponse) data).getMessage(), true);
                }
                break;
            }
            case 3: {
                UserProperityResponse profile = (UserProperityResponse) ((ViewState) value).getData();
                UserInfoResponse userInfo = profile != null ? profile.getUserInfo() : null;
                if (userInfo == null) {
                    break;
                }
                FragmentConnectedAccountsBinding binding = fragment.binding;
                binding.swFacebook.setOnCheckedChangeListener(null);
                binding.swTwitter.setOnCheckedChangeListener(null);
                binding.swFacebook.setChecked(userInfo.getDisplayFacebookProfile());
                binding.swTwitter.setChecked(userInfo.getDisplayTwitterProfile());
                binding.swFacebook.setEnabled(!TextUtils.isEmpty(userInfo.getFacebookScreenName()));
                binding.swTwitter.setEnabled(!TextUtils.isEmpty(userInfo.getTwitterScreenName()));
                binding.swFacebook.setOnCheckedChangeListener(fragment);
                binding.swTwitter.setOnCheckedChangeListener(fragment);
                binding.facebookRoot.setOnClickListener(fragment);
                binding.twitterRoot.setOnClickListener(fragment);
                break;
            }
            default: {
                Intent intent = new Intent(fragment.requireContext(), WebviewActivity.class);
                intent.putExtra(BundleKeys.URL, ((TwitterAuthUrl) value).getUrl());
                fragment.startActivityForResult(intent, 42);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
