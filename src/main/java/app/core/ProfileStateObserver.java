/*
 * Observer for a ProfileFragment whose mode picks the kind of state it renders. Mode 0 binds a
 * full profile ViewState into the header, stats, title line, social icons and picture. Mode 1
 * handles the result of removing the profile picture. Any other mode handles a picture upload
 * result and writes the new URL back into the view model's profileState. All modes cast the
 * fragment's binding to ProfileBinding and its viewModel to UserProfileViewModel, and read or
 * write that view model's flags and profileState.
 */
package app.core;

import android.view.View;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.domain.entities.general.UserProfileImageUploadResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.user.UserBadgeResponse;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

public final class ProfileStateObserver implements Observer {
    /**
     * 0 means profile data, 1 means picture removal, and any other value means picture upload.
     */
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment profileFragment, int mode) {
        this.mode = mode;
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                ViewState viewState = (ViewState) obj;
                // The expand and reset run before the SUCCESS check below clears muteInProgress,
                // so the emission that completes the mute still scrolls the bar up once.
                if (((UserProfileViewModel) this.fragment.viewModel).muteInProgress) {
                    try {
                        ProfileBinding profileBinding = (ProfileBinding) this.fragment.binding;
                        profileBinding.appBar.expand();
                        ProfileBinding profileBinding2 = (ProfileBinding) this.fragment.binding;
                        ControllableAppBarLayout controllableAppBarLayout = profileBinding2.appBar;

                        // Scroll the app bar back to its top position.
                        androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) controllableAppBarLayout.getLayoutParams()).getBehavior();
                        // The offset is reset only when the layout's behaviour is an
                        // AppBarLayout.Behavior; other behaviours leave the bar's offset
                        // unchanged.
                        if (behavior instanceof com.google.android.material.appbar.AppBarLayout.Behavior) {
                            ((com.google.android.material.appbar.AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                // Clearing the flag here keeps later emissions from re-expanding the bar.
                if (viewState.getStatus() == ViewStatus.SUCCESS) {
                    ((UserProfileViewModel) this.fragment.viewModel).muteInProgress = false;
                }
                // Everything down to the shimmer handling needs data, so LOADING or ERROR states
                // without data only reach the refresh and error handling at the end.
                if (viewState.getData() != null) {
                    this.fragment.bindProfileHeader((UserProperityResponse) viewState.getData());
                    UserProperityResponse data = (UserProperityResponse) viewState.getData();
                    ProfileFragment profileFragment = this.fragment;
                    ProfileBinding profileBinding3 = (ProfileBinding) this.fragment.binding;
                    // The profile data and then the view model are pushed into the binding as
                    // layout variables.
                    profileBinding3.setVariable(10, data);
                    UserProfileViewModel userProfileViewModel2 = (UserProfileViewModel) profileFragment.viewModel;
                    ProfileBinding profileBinding4 = (ProfileBinding) this.fragment.binding;
                    profileBinding4.setVariable(14, userProfileViewModel2);
                    ProfileBinding profileBinding5 = (ProfileBinding) this.fragment.binding;
                    profileBinding5.followersText.setText(String.valueOf(data.getUserInfo().getEntryCounts().getTotal()));
                    ProfileBinding profileBinding6 = (ProfileBinding) profileFragment.binding;
                    profileBinding6.entriesText.setText(String.valueOf(data.getFollowerCount()));
                    ProfileBinding profileBinding7 = (ProfileBinding) profileFragment.binding;
                    profileBinding7.followingText.setText(String.valueOf(data.getFollowingsCount()));
                    if (data.getUserInfo().isCaylak()) {
                        // The queue message is shown only for a caylak whose nick is resolved and
                        // who is not cursed. In that case emptyContainer becomes visible before
                        // the queue number is checked.
                        if (userProfileViewModel2.nickResolved && !data.getUserInfo().isCursed()) {
                            ProfileBinding profileBinding8 = (ProfileBinding) profileFragment.binding;
                            profileBinding8.emptyContainer.setVisibility(View.VISIBLE);
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                            // A positive queue number is wrapped in bold between two string
                            // resources. For queue number 42 the text reads noobQueueDesc1 + " 42.
                            // " + noobQueueDesc2, with only " 42. " bold.
                            if (data.getUserInfo().getStandingQueueNumber() > 0) {
                                StyleSpan boldSpan = new StyleSpan(1);
                                spannableStringBuilder2.append(profileFragment.getString(R.string.noobQueueDesc1));
                                Spannable queueText = Spannable.Factory.getInstance().newSpannable(" " + data.getUserInfo().getStandingQueueNumber() + ". ");
                                queueText.setSpan(boldSpan, 0, queueText.length(), 0);
                                spannableStringBuilder2.append(queueText);
                                spannableStringBuilder2.append(profileFragment.getString(R.string.noobQueueDesc2));
                                ProfileBinding profileBinding9 = (ProfileBinding) profileFragment.binding;
                                profileBinding9.nickText.setText(spannableStringBuilder2);
                                ProfileBinding profileBinding10 = (ProfileBinding) profileFragment.binding;
                                // The listener gets the same builder that was set as the nick
                                // text.
                                profileBinding10.levelImage.setOnClickListener(new BlockedAuthorClickListener(7, profileFragment, spannableStringBuilder2));
                            } else if (data.getUserInfo().getStandingQueueNumber() == 0) {
                                ProfileBinding profileBinding11 = (ProfileBinding) profileFragment.binding;
                                profileBinding11.levelImage.setOnClickListener(new NoobClickListener(profileFragment, 1));
                                ProfileBinding profileBinding12 = (ProfileBinding) profileFragment.binding;
                                profileBinding12.nickText.setText(profileFragment.getString(R.string.noobEntryLimitDesc));
                            } else if (data.getUserInfo().getStandingQueueNumber() == -1) {
                                ProfileBinding profileBinding13 = (ProfileBinding) profileFragment.binding;
                                profileBinding13.levelImage.setOnClickListener(new NoobClickListener(profileFragment, 2));
                                ProfileBinding profileBinding14 = (ProfileBinding) profileFragment.binding;
                                profileBinding14.nickText.setText(profileFragment.getString(R.string.noobEntrySortWait));
                            } else if (data.getUserInfo().getStandingQueueNumber() == -2) {
                                ProfileBinding profileBinding15 = (ProfileBinding) profileFragment.binding;
                                profileBinding15.levelImage.setOnClickListener(new NoobClickListener(profileFragment, 3));
                                ProfileBinding profileBinding16 = (ProfileBinding) profileFragment.binding;
                                profileBinding16.nickText.setText(profileFragment.getString(R.string.noobEntryHourDesc));
                            }
                        }
                    }

                    // Builds the title line from karma and badges. For karma "X" with value 5 and
                    // badges A and B the result is "X (5) | A | B".
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Without a non-blank karma name the line starts directly with the badges, and
                    // no leading separator is added.
                    if (data.getUserInfo().getKarma().getName() != null && !kotlin.text.StringsKt.isBlank(data.getUserInfo().getKarma().getName())) {
                        spannableStringBuilder.append(data.getUserInfo().getKarma().getName());
                        spannableStringBuilder.append(" (" + data.getUserInfo().getKarma().getValue() + ")");
                        // The separator after karma is added only when at least one badge follows.
                        if (data.getBadges().size() > 0) {
                            spannableStringBuilder.append(" | ");
                        }
                    }

                    Iterable badges = (Iterable) data.getBadges();
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
                    int index = 0;

                    for (Object item : badges) {
                        int next = index + 1;
                        // index turns negative only after int overflow; throwIndexOverflow then
                        // throws, and throw null is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        UserBadgeResponse badge = (UserBadgeResponse) item;
                        // The first badge gets no leading space; each later one gets a space that
                        // follows the previous " |".
                        if (index != 0) {
                            spannableStringBuilder.append(" ");
                        }

                        // Each badge name is coloured with colorPrimary; the karma part keeps the
                        // default colour.
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(profileFragment.getResources().getColor(R.color.colorPrimary));
                        Spannable badgeText = Spannable.Factory.getInstance().newSpannable(badge.getName());
                        badgeText.setSpan(colorSpan, 0, badgeText.length(), 0);
                        spannableStringBuilder.append(badgeText);
                        // " |" is appended after every badge except the last, so the line never
                        // ends in a separator.
                        if (index != data.getBadges().size() - 1) {
                            spannableStringBuilder.append(" |");
                        }

                        list.add(UnitValue.INSTANCE);
                        index = next;
                    }

                    spannableStringBuilder.toString();
                    // An empty line, meaning no karma name and no badges, hides the whole header
                    // container instead of showing a blank title.
                    if (spannableStringBuilder.length() == 0) {
                        ProfileBinding profileBinding17 = (ProfileBinding) profileFragment.binding;
                        AppUtils.hide(profileBinding17.headerContainer);
                    } else {
                        ProfileBinding profileBinding18 = (ProfileBinding) profileFragment.binding;
                        profileBinding18.titleView.setText(spannableStringBuilder);
                        ProfileBinding profileBinding19 = (ProfileBinding) profileFragment.binding;
                        // The title click listener gets the full profile data.
                        profileBinding19.titleView.setOnClickListener(new BlockedAuthorClickListener(6, profileFragment, data));
                    }

                    // With a resolved nick the tab bar is hidden and the settings image gets its
                    // click listener. Otherwise the tab bar is shown and the follow button label
                    // follows isFollowing.
                    if (userProfileViewModel2.nickResolved) {
                        ProfileBinding profileBinding20 = (ProfileBinding) profileFragment.binding;
                        AppUtils.hide(profileBinding20.tabBarLayout);
                    } else {
                        ProfileBinding profileBinding21 = (ProfileBinding) profileFragment.binding;
                        profileBinding21.tabBarLayout.setVisibility(View.VISIBLE);
                        if (userProfileViewModel2.isFollowing) {
                            ProfileBinding profileBinding22 = (ProfileBinding) profileFragment.binding;
                            profileBinding22.followButton.setText(profileFragment.getString(R.string.unfollowText));
                        } else {
                            ProfileBinding profileBinding23 = (ProfileBinding) profileFragment.binding;
                            profileBinding23.followButton.setText(profileFragment.getString(R.string.followText));
                        }
                    }

                    ProfileBinding profileBinding24 = (ProfileBinding) profileFragment.binding;
                    // The tab bar listener is set whether the bar is hidden or shown.
                    profileBinding24.tabBarLayout.setOnClickListener(new NoobClickListener(profileFragment, 5));
                    if (userProfileViewModel2.nickResolved) {
                        ProfileBinding profileBinding25 = (ProfileBinding) profileFragment.binding;
                        profileBinding25.settingsImage.setOnClickListener(new NoobClickListener(profileFragment, 6));
                    }

                    UserInfoResponse userInfo = data.getUserInfo();
                    CharSequence id = userInfo.getTwitterScreenName();
                    // Each social icon is set only when its handle or URL is non-empty and its
                    // display flag is true. Nothing here resets an icon or listener that was set
                    // by an earlier emission.
                    if (id != null && id.length() != 0 && userInfo.getDisplayTwitterProfile()) {
                        ProfileBinding profileBinding26 = (ProfileBinding) profileFragment.binding;
                        profileBinding26.coverImage.setImageResource(R.drawable.ic_twitter_connected);
                        ProfileBinding profileBinding27 = (ProfileBinding) profileFragment.binding;
                        // SocialLinkClickListener gets 0 for the Twitter, 1 for the Facebook and 2
                        // for the Instagram variant, each with the same userInfo.
                        profileBinding27.coverImage.setOnClickListener(new SocialLinkClickListener(0, userInfo));
                    }

                    id = userInfo.getFacebookProfileUrl();
                    if (id != null && id.length() != 0 && userInfo.getDisplayFacebookProfile()) {
                        ProfileBinding profileBinding28 = (ProfileBinding) profileFragment.binding;
                        profileBinding28.avatarImage.setImageResource(R.drawable.ic_facebook_connected);
                        ProfileBinding profileBinding29 = (ProfileBinding) profileFragment.binding;
                        profileBinding29.avatarImage.setOnClickListener(new SocialLinkClickListener(1, userInfo));
                    }

                    id = userInfo.getInstagramProfileUrl();
                    if (id != null && id.length() != 0 && userInfo.getDisplayInstagramProfile()) {
                        ProfileBinding profileBinding30 = (ProfileBinding) profileFragment.binding;
                        profileBinding30.badgeImage.setImageResource(R.drawable.ic_instagram_connected);
                        ProfileBinding profileBinding31 = (ProfileBinding) profileFragment.binding;
                        profileBinding31.badgeImage.setOnClickListener(new SocialLinkClickListener(2, userInfo));
                    }

                    profileFragment.setupBinding();
                    ProfileBinding profileBinding32 = (ProfileBinding) profileFragment.binding;
                    AppCompatImageView pictureView = profileBinding32.settingsImage;
                    // The profile picture is loaded into settingsImage, the same view whose
                    // listener may have been set above.
                    ImageLoader.loadImage(data.getPicture(), pictureView);
                    Activity activity = profileFragment.getActivity();
                    // getActivity returns null once the fragment is detached, so the options menu
                    // is refreshed only while attached.
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }

                    ProfileBinding profileBinding33 = (ProfileBinding) profileFragment.binding;
                    // The shimmer stops and hides, and the stats appear, only after data has been
                    // bound. A state without data keeps the loading placeholder.
                    profileBinding33.shimmerLayout.stopShimmer();
                    ProfileBinding profileBinding34 = (ProfileBinding) profileFragment.binding;
                    AppUtils.hide(profileBinding34.shimmerLayout);
                    ProfileBinding profileBinding35 = (ProfileBinding) profileFragment.binding;
                    profileBinding35.statsContainer.setVisibility(View.VISIBLE);
                }

                // Any state other than LOADING ends the pull-to-refresh indicator, with or without
                // data.
                if (viewState.getStatus() != ViewStatus.LOADING) {
                    ProfileBinding profileBinding36 = (ProfileBinding) this.fragment.binding;
                    profileBinding36.refreshLayout.setRefreshing(false);
                }

                if (viewState.getStatus() == ViewStatus.ERROR) {
                    // An error shows the server message, after whatever data the state carried has
                    // been bound.
                    this.fragment.showMainMessage(viewState.getMessage(), true);
                }
                break;
            case 1:
                ViewState viewState2 = (ViewState) obj;
                // The shared handler runs first for both removal and upload results.
                this.fragment.handleViewState(viewState2, false);
                if (viewState2.getStatus() == ViewStatus.SUCCESS) {
                    this.fragment.showMainMessage(this.fragment.getString(R.string.profileImageRemoveSuccess), false);
                    ProfileBinding profileBinding37 = (ProfileBinding) this.fragment.binding;
                    // A null source is passed to clear the displayed picture before the view
                    // model's copy is cleared.
                    ImageLoader.loadImage(null, profileBinding37.settingsImage);
                    ((UserProfileViewModel) this.fragment.viewModel).clearProfilePicture();
                    // The entry lists are filtered with null after removal and with the new URL
                    // after upload.
                    this.fragment.filterEntryLists((String) null);
                } else if (viewState2.getStatus() == ViewStatus.ERROR) {
                    // Removal errors show the state's own message.
                    this.fragment.showMainMessage(viewState2.getMessage(), true);
                }
                break;
            default:
                ViewState viewState3 = (ViewState) obj;
                this.fragment.handleViewState(viewState3, false);
                if (viewState3.getStatus() == ViewStatus.SUCCESS) {
                    if (viewState3.getData() != null) {
                        this.fragment.filterEntryLists(((UserProfileImageUploadResponseEntity) viewState3.getData()).getUrl());
                        String url = ((UserProfileImageUploadResponseEntity) viewState3.getData()).getUrl();
                        UserProperityResponse userProperityResponse = null;

                        // profileState may hold no value yet; then the data stays null.
                        ViewState viewState4 = (ViewState) ((UserProfileViewModel) this.fragment.viewModel).profileState.getValue();
                        if (viewState4 != null) {
                            userProperityResponse = (UserProperityResponse) viewState4.getData();
                        }

                        if (userProperityResponse != null) {
                            // The new URL is written into the existing profile object rather than
                            // a copy.
                            userProperityResponse.setPicture(url);
                        }

                        ((UserProfileViewModel) this.fragment.viewModel).profileState.setValue(ViewState.Companion.success(userProperityResponse));
                        // SUCCESS without data does nothing. The break only ends a case that is
                        // already last.
                        break;
                    }
                } else if (viewState3.getStatus() == ViewStatus.ERROR) {
                    // Upload errors show a fixed string resource, not the server message.
                    this.fragment.showMainMessage(this.fragment.getString(R.string.profileImageError), true);
                }
        }

    }
}
