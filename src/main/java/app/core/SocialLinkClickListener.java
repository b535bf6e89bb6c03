/*
 * Opens one of the user's social profiles on click, chosen by kind, by passing a link from
 * userInfo and the clicked view's context to AppUtils.postRequest.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int kind;

    public final UserInfoResponse userInfo;

    public SocialLinkClickListener(int i, UserInfoResponse userInfoResponse) {
        this.kind = i;
        this.userInfo = userInfoResponse;
    }

    @Override
    public final void onClick(View view) {
        UserInfoResponse userInfoResponse = this.userInfo;
        switch (this.kind) {
            // Kind 0 builds the link by putting a fixed profile URL prefix in front of the screen
            // name; a null or empty name sends an empty string instead.
            case 0:
                Context context = view.getContext();
                String prefsName = Constants.prefsName;
                String twitterScreenName = userInfoResponse.getTwitterScreenName();
                if (twitterScreenName == null || twitterScreenName.length() == 0) {
                    twitterScreenName = "";
                } else {
                    twitterScreenName = "https://mobile.twitter.com/".concat(twitterScreenName);
                }
                AppUtils.postRequest(context, twitterScreenName);
                return;
            // Kind 1 and any other kind pass the stored profile URL unchanged, including null.
            case 1:
                Context context2 = view.getContext();
                AppUtils.postRequest(context2, userInfoResponse.getFacebookProfileUrl());
                return;
            default:
                Context context3 = view.getContext();
                AppUtils.postRequest(context3, userInfoResponse.getInstagramProfileUrl());
                return;
        }
    }
}
