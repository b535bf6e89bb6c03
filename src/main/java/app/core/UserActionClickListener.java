/*
 * Click handler for a profile screen that chooses its action by mode. The modes show the profile
 * picture, open confirmation popups for unmute, unblock or topic unblock, follow or unfollow the
 * user, or open the badge list. Each mode uses the user and the fragment given at construction.
 * Actions that need the user's nick do nothing when the nick is null.
 */
package app.core;

import kotlin.text.StringsKt;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.common.dialogs.unfollow.UserPopupDialogType;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

import kotlin.Pair;

public final class UserActionClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileFragmentNewDesign fragment;
    public final UserProperityResponse user;

    /**
     * This constructor always uses mode 0.
     */
    public UserActionClickListener(UserProperityResponse userProperityResponse, ProfileFragmentNewDesign profileFragmentNewDesign) {
        this.mode = 0;
        this.user = userProperityResponse;
        this.fragment = profileFragmentNewDesign;
    }

    public UserActionClickListener(ProfileFragmentNewDesign profileFragmentNewDesign, UserProperityResponse userProperityResponse, int mode) {
        this.mode = mode;
        this.fragment = profileFragmentNewDesign;
        this.user = userProperityResponse;
    }

    @Override
    public void onClick(View view) {
        ProfileFragmentNewDesign profileFragmentNewDesign = this.fragment;
        UserProperityResponse userProperityResponse = this.user;
        switch (this.mode) {
            case 0:
                // Mode 0 shows the picture only when its value is non-blank, while mode 2 shows it
                // with no check.
                String picture = userProperityResponse.getPicture();
                if (picture != null && !StringsKt.isBlank(picture)) {
                    profileFragmentNewDesign.showProfilePicture(userProperityResponse);
                }
                return;
            case 1:
                // Mode 1 opens an UNMUTE popup whose confirm action is a UserRelationAction built
                // with selector 1.
                String nick = userProperityResponse.getUserInfo().getUserIdentifier().getNick();
                if (nick != null) {
                    ConfirmDialog popup = new ConfirmDialog(view, nick);
                    UserRelationAction action = new UserRelationAction(profileFragmentNewDesign, userProperityResponse, 1);
                    popup.payload = UserPopupDialogType.UNMUTE;
                    popup.showPopup(view, nick, action);
                    return;
                }
                return;
            case 2:
                profileFragmentNewDesign.showProfilePicture(userProperityResponse);
                return;
            case 3:
                // A guest is sent to the login flow with a callback, and nothing else happens
                // here.
                if (profileFragmentNewDesign.userSession.isGuest()) {
                    profileFragmentNewDesign.requireLogin(7, new Callback(profileFragmentNewDesign, 1));
                    return;
                }
                // When the user is already followed, a confirmation dialog comes first. Otherwise
                // onFollowClicked runs at once, without confirmation.
                if (((UserProfileViewModel) profileFragmentNewDesign.viewModel).isFollowing) {
                    Callback callback = new Callback(profileFragmentNewDesign, 2);
                    String nick2 = userProperityResponse.getUserInfo().getUserIdentifier().getNick();
                    if (nick2 != null) {
                        new ConfirmDialog(view, nick2).show(view, nick2, new DispatchTask(callback, 15));
                        return;
                    }
                    return;
                }
                profileFragmentNewDesign.onFollowClicked();
                return;
            case 4:
                BindingHolder bindingHolder = profileFragmentNewDesign.binding;
                // The badge screen opens only while the info layout is not GONE (8). It receives
                // the view model's nick and the user.
                if (((ProfileHeaderViewHolder) bindingHolder).infoLayout.getVisibility() != 8) {
                    BaseFragment.navigate(profileFragmentNewDesign, R.id.badgeSortFragment, BundleFactory2.bundleOf(new Pair<>(BundleKeys.NICK, ((UserProfileViewModel) profileFragmentNewDesign.viewModel).nick), new Pair<>(BundleKeys.USER_PROPERTY, userProperityResponse)), 4);
                    return;
                }
                return;
            case 5:
                // Mode 5 pairs UN_TOPIC_BLOCK with selector 0, and any other mode pairs UNBLOCK
                // with selector 2.
                String nick3 = userProperityResponse.getUserInfo().getUserIdentifier().getNick();
                if (nick3 != null) {
                    ConfirmDialog popup2 = new ConfirmDialog(view, nick3);
                    UserRelationAction action2 = new UserRelationAction(profileFragmentNewDesign, userProperityResponse, 0);
                    popup2.payload = UserPopupDialogType.UN_TOPIC_BLOCK;
                    popup2.showPopup(view, nick3, action2);
                    return;
                }
                return;
            default:
                String nick4 = userProperityResponse.getUserInfo().getUserIdentifier().getNick();
                if (nick4 != null) {
                    ConfirmDialog popup3 = new ConfirmDialog(view, nick4);
                    UserRelationAction action3 = new UserRelationAction(profileFragmentNewDesign, userProperityResponse, 2);
                    popup3.payload = UserPopupDialogType.UNBLOCK;
                    popup3.showPopup(view, nick4, action3);
                    return;
                }
                return;
        }
    }
}
