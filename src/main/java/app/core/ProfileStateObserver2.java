/*
 * Reacts to ViewState emissions for a profile screen and picks one of three handlers by the mode
 * fixed at construction. Mode 0 takes a UserProperityResponse and binds the whole profile header:
 * counts, status badge, queue notice, title line, image badges, biography, toolbar icons, follow
 * and block controls, and finally the end of the loading shimmer. Mode 1 handles removal of the
 * profile picture. Every other mode handles an upload result by writing the returned URL into the
 * profile held in the view model's profileState and setting that state again. All handlers read
 * and write the fragment's binding and viewModel, so both must exist before onChanged runs.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.domain.entities.general.UserProfileImageUploadResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeHelperKt;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgePropertyResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;
import com.lanvenor.eksisozluk.entities.user.UserBadgeResponse;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class ProfileStateObserver2 implements Observer {

    /**
     * Chooses the handler in onChanged: 0 binds profile data, 1 handles picture removal, and any
     * other value, for example 2, handles a picture upload result.
     */
    public final int mode;

    /**
     * Fragment whose binding, viewModel, session and string resources every handler uses; this
     * observer holds a strong reference to it for its own lifetime.
     */
    public final ProfileFragmentNewDesign fragment;

    /**
     * Stores the mode without checking it; no value is rejected, because every value other than 0
     * and 1 falls to the upload handler.
     */
    public ProfileStateObserver2(ProfileFragmentNewDesign profileFragmentNewDesign, int mode) {
        this.mode = mode;
        this.fragment = profileFragmentNewDesign;
    }

    /**
     * Casts obj to ViewState in every branch, so a value of another type throws
     * ClassCastException. Each case ends in a return, so there is no fall-through between cases.
     */
    @Override
    public final void onChanged(Object obj) {
        // viewStatus holds ERROR and viewStatus2 holds SUCCESS; the status checks in all three
        // branches compare the emitted status against these two locals.
        ViewStatus viewStatus = ViewStatus.ERROR;
        ViewStatus viewStatus2 = ViewStatus.SUCCESS;
        ProfileFragmentNewDesign profileFragmentNewDesign = this.fragment;
        switch (mode) {
            // Profile data handler. The order matters: the app bar reset and the flag clearing run
            // for every status, the header is bound only when data is present, and the refresh
            // indicator and error message are handled last, whether or not there was data.
            case 0:
                ViewState viewState = (ViewState) obj;
                BaseSearchViewModel baseSearchViewModel2 = profileFragmentNewDesign.viewModel;
                if (baseSearchViewModel2 == null) {
                    baseSearchViewModel2 = null;
                }
                // While a mute action is pending, every emission, including loading and error
                // states, expands the app bar again; the flag is cleared below only once a SUCCESS
                // arrives.
                if (((UserProfileViewModel) baseSearchViewModel2).muteInProgress) {
                    try {
                        FragmentBinding fragmentBinding = profileFragmentNewDesign.binding;
                        if (fragmentBinding == null) {
                            fragmentBinding = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding).appBarLayout.expand();
                        FragmentBinding fragmentBinding3 = profileFragmentNewDesign.binding;
                        if (fragmentBinding3 == null) {
                            fragmentBinding3 = null;
                        }
                        ControllableAppBarLayout controllableAppBarLayout2 = ((ProfileHeaderViewHolder) fragmentBinding3).appBarLayout;
                        // The app bar's scroll goes back to offset 0.
                        androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) controllableAppBarLayout2.getLayoutParams()).getBehavior();
                        if (behavior instanceof com.google.android.material.appbar.AppBarLayout.Behavior) {
                            ((com.google.android.material.appbar.AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
                        }
                    } catch (Exception exception) {
                        // Any exception from the expand or the offset reset is caught and its text
                        // discarded, so a layout without CoordinatorLayout params leaves the
                        // header as it was and binding goes on.
                        exception.toString();
                    }
                }
                // Because this clearing comes after the expand above, the SUCCESS emission itself
                // still causes one last expand before the flag turns false.
                if (viewState.getStatus() == viewStatus2) {
                    BaseSearchViewModel baseSearchViewModel3 = profileFragmentNewDesign.viewModel;
                    if (baseSearchViewModel3 == null) {
                        baseSearchViewModel3 = null;
                    }
                    ((UserProfileViewModel) baseSearchViewModel3).muteInProgress = false;
                }
                // A state without data, such as a plain loading or error state, skips all header
                // binding and goes straight to the refresh and error handling below.
                if (viewState.getData() != null) {
                    // bindUserInfo gets the response first, so where it sets the same view
                    // property as the code below, the value set below is the one that stays.
                    profileFragmentNewDesign.bindUserInfo((UserProperityResponse) viewState.getData());
                    UserProperityResponse userProperityResponse = (UserProperityResponse) viewState.getData();
                    FragmentBinding fragmentBinding5 = profileFragmentNewDesign.binding;
                    if (fragmentBinding5 == null) {
                        fragmentBinding5 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding5).setVariable(10, userProperityResponse);
                    // Binding variable 10 has just received the response and variable 14 now
                    // receives the view model, so the layout's expressions can read both.
                    FragmentBinding fragmentBinding7 = profileFragmentNewDesign.binding;
                    if (fragmentBinding7 == null) {
                        fragmentBinding7 = null;
                    }
                    FragmentBinding fragmentBinding8 = (ProfileHeaderViewHolder) fragmentBinding7;
                    BaseSearchViewModel baseSearchViewModel4 = profileFragmentNewDesign.viewModel;
                    fragmentBinding8.setVariable(14, baseSearchViewModel4 != null ? baseSearchViewModel4 : null);
                    // A banned user's filterLayout becomes INVISIBLE, which keeps its space in the
                    // layout; this code does not make it visible again for a user who is not
                    // banned.
                    if (userProperityResponse.getUserInfo().isBanned()) {
                        FragmentBinding fragmentBinding9 = profileFragmentNewDesign.binding;
                        if (fragmentBinding9 == null) {
                            fragmentBinding9 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding9).filterLayout.setVisibility(View.INVISIBLE);
                    }
                    // followingCountView shows getEntryCounts().getTotal() through String.valueOf,
                    // so a total of 1500 appears as 1500 with no grouping.
                    FragmentBinding fragmentBinding10 = profileFragmentNewDesign.binding;
                    if (fragmentBinding10 == null) {
                        fragmentBinding10 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding10).followingCountView.setText(String.valueOf(userProperityResponse.getUserInfo().getEntryCounts().getTotal()));
                    // A null or blank registration date hides tabEntriesLayout, and so does any
                    // exception while it is read or formatted; only a date that formats without
                    // error fills locationView and makes the layout clickable with action 7.
                    try {
                        String recDate = userProperityResponse.getUserInfo().getRecDate();
                        if (recDate == null || kotlin.text.StringsKt.isBlank(recDate)) {
                            FragmentBinding fragmentBinding11 = profileFragmentNewDesign.binding;
                            if (fragmentBinding11 == null) {
                                fragmentBinding11 = null;
                            }
                            AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding11).tabEntriesLayout);
                        } else {
                            String formatRecDate = BundleFactory2.formatRecDate(userProperityResponse.getUserInfo().getRecDate());
                            FragmentBinding fragmentBinding12 = profileFragmentNewDesign.binding;
                            if (fragmentBinding12 == null) {
                                fragmentBinding12 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding12).locationView.setText(formatRecDate);
                            FragmentBinding fragmentBinding13 = profileFragmentNewDesign.binding;
                            if (fragmentBinding13 == null) {
                                fragmentBinding13 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding13).tabEntriesLayout.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 7));
                        }
                    } catch (Exception unused) {
                        FragmentBinding fragmentBinding14 = profileFragmentNewDesign.binding;
                        if (fragmentBinding14 == null) {
                            fragmentBinding14 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding14).tabEntriesLayout);
                    }
                    // favoriteCountView receives the follower count and entryCountView the
                    // followings count, each as a plain decimal string.
                    FragmentBinding fragmentBinding15 = profileFragmentNewDesign.binding;
                    if (fragmentBinding15 == null) {
                        fragmentBinding15 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding15).favoriteCountView.setText(String.valueOf(userProperityResponse.getFollowerCount()));
                    FragmentBinding fragmentBinding16 = profileFragmentNewDesign.binding;
                    if (fragmentBinding16 == null) {
                        fragmentBinding16 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding16).entryCountView.setText(String.valueOf(userProperityResponse.getFollowingsCount()));
                    // bioView's visibility follows isBuddyCurrentUser through AppUtils.setVisible,
                    // so it is set again on every emission that carries data.
                    FragmentBinding fragmentBinding17 = profileFragmentNewDesign.binding;
                    if (fragmentBinding17 == null) {
                        fragmentBinding17 = null;
                    }
                    AppUtils.setVisible(((ProfileHeaderViewHolder) fragmentBinding17).bioView, userProperityResponse.getUserInfo().isBuddyCurrentUser());
                    FragmentBinding fragmentBinding18 = profileFragmentNewDesign.binding;
                    if (fragmentBinding18 == null) {
                        fragmentBinding18 = null;
                    }
                    // The status badge is bound to avatarImage before the checks below, which can
                    // then only hide the view or add a click handler; this block never sets it
                    // visible.
                    StatusBadgeBinder.bind(((ProfileHeaderViewHolder) fragmentBinding18).avatarImage, userProperityResponse.getUserInfo().getStatusBadge());
                    FragmentBinding fragmentBinding19 = profileFragmentNewDesign.binding;
                    if (fragmentBinding19 == null) {
                        fragmentBinding19 = null;
                    }
                    View view2 = ((ProfileHeaderViewHolder) fragmentBinding19).avatarImage;
                    // avatarImage is hidden when there is no badge, when the badge type is 0, or
                    // when the session settings give no property for it. If the main activity or
                    // its session is missing, the view stays as StatusBadgeBinder left it.
                    StatusBadgeResponse statusBadge = userProperityResponse.getUserInfo().getStatusBadge();
                    if (statusBadge == null) {
                        AppUtils.hide(view2);
                    } else if (statusBadge.getType() == 0) {
                        AppUtils.hide(view2);
                    } else {
                        Source mainActivity = profileFragmentNewDesign.getMainActivity();
                        if (mainActivity != null) {
                            SessionManager sessionManager = mainActivity.sessionManager;
                            SessionManager sessionManager2 = sessionManager != null ? sessionManager : null;
                            if (sessionManager2 != null) {
                                // The badge property is looked up in the session's settings; a
                                // clickable badge with a property opens a popup built from both,
                                // while a non-clickable one stays as it is with no handler added.
                                StatusBadgePropertyResponse statusBadgePropertyFromSettings = StatusBadgeHelperKt.getStatusBadgePropertyFromSettings(statusBadge, sessionManager2);
                                if (statusBadgePropertyFromSettings == null) {
                                    AppUtils.hide(view2);
                                } else if (statusBadge.isClickable()) {
                                    view2.setOnClickListener(new PopupClickListener(profileFragmentNewDesign, statusBadgePropertyFromSettings, statusBadge, 0));
                                }
                            }
                        }
                    }
                    // The queue notice is shown only for a caylak user, and only when nickResolved
                    // is set and the user is not cursed; all three conditions must hold.
                    if (userProperityResponse.getUserInfo().isCaylak()) {
                        BaseSearchViewModel baseSearchViewModel5 = profileFragmentNewDesign.viewModel;
                        if (baseSearchViewModel5 == null) {
                            baseSearchViewModel5 = null;
                        }
                        if (((UserProfileViewModel) baseSearchViewModel5).nickResolved && !userProperityResponse.getUserInfo().isCursed()) {
                            FragmentBinding fragmentBinding20 = profileFragmentNewDesign.binding;
                            if (fragmentBinding20 == null) {
                                fragmentBinding20 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding20).emptyStateLayout.setVisibility(View.VISIBLE);
                            // The notice text and the lock icon handler depend on
                            // getStandingQueueNumber: a positive value gives a place in the queue,
                            // while 0, -1 and -2 each pick a fixed message. Any other negative
                            // value leaves emptyStateLayout visible with its previous text and
                            // handler.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            // For queue number 12 the text becomes noobQueueDesc1, then " 12. ",
                            // then noobQueueDesc2, with only the middle segment styled.
                            if (userProperityResponse.getUserInfo().getStandingQueueNumber() > 0) {
                                Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(" " + userProperityResponse.getUserInfo().getStandingQueueNumber() + ". ");
                                // StyleSpan(1) is Typeface.BOLD, and it covers the whole number
                                // segment, including its leading and trailing spaces.
                                newSpannable.setSpan(new StyleSpan(1), 0, newSpannable.length(), 0);
                                spannableStringBuilder.append((CharSequence) profileFragmentNewDesign.getString(R.string.noobQueueDesc1)).append((CharSequence) newSpannable).append((CharSequence) profileFragmentNewDesign.getString(R.string.noobQueueDesc2));
                                FragmentBinding fragmentBinding21 = profileFragmentNewDesign.binding;
                                if (fragmentBinding21 == null) {
                                    fragmentBinding21 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding21).emptyTextView.setText(spannableStringBuilder);
                                // The lock icon's handler gets the same builder, so it works with
                                // exactly the text placed in emptyTextView.
                                FragmentBinding fragmentBinding22 = profileFragmentNewDesign.binding;
                                if (fragmentBinding22 == null) {
                                    fragmentBinding22 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding22).lockIcon.setOnClickListener(new BlockedAuthorClickListener(8, profileFragmentNewDesign, spannableStringBuilder));
                            } else if (userProperityResponse.getUserInfo().getStandingQueueNumber() == 0) {
                                // Queue number 0 pairs action 8 with the entry limit message;
                                // below, -1 pairs action 9 with the sort wait message and -2 pairs
                                // action 10 with the hour message.
                                FragmentBinding fragmentBinding23 = profileFragmentNewDesign.binding;
                                if (fragmentBinding23 == null) {
                                    fragmentBinding23 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding23).lockIcon.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 8));
                                FragmentBinding fragmentBinding24 = profileFragmentNewDesign.binding;
                                if (fragmentBinding24 == null) {
                                    fragmentBinding24 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding24).emptyTextView.setText(profileFragmentNewDesign.getString(R.string.noobEntryLimitDesc));
                            } else if (userProperityResponse.getUserInfo().getStandingQueueNumber() == -1) {
                                FragmentBinding fragmentBinding25 = profileFragmentNewDesign.binding;
                                if (fragmentBinding25 == null) {
                                    fragmentBinding25 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding25).lockIcon.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 9));
                                FragmentBinding fragmentBinding26 = profileFragmentNewDesign.binding;
                                if (fragmentBinding26 == null) {
                                    fragmentBinding26 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding26).emptyTextView.setText(profileFragmentNewDesign.getString(R.string.noobEntrySortWait));
                            } else if (userProperityResponse.getUserInfo().getStandingQueueNumber() == -2) {
                                FragmentBinding fragmentBinding27 = profileFragmentNewDesign.binding;
                                if (fragmentBinding27 == null) {
                                    fragmentBinding27 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding27).lockIcon.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 10));
                                FragmentBinding fragmentBinding28 = profileFragmentNewDesign.binding;
                                if (fragmentBinding28 == null) {
                                    fragmentBinding28 = null;
                                }
                                ((ProfileHeaderViewHolder) fragmentBinding28).emptyTextView.setText(profileFragmentNewDesign.getString(R.string.noobEntryHourDesc));
                            }
                        }
                    }
                    // Builds the title line: the karma name with its value in parentheses, then
                    // each badge name in colorPrimary. With karma name k, value 5 and badges A and
                    // B, the text is "k (5) | A | B"; with no karma name it is "A | B".
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    if (userProperityResponse.getUserInfo().getKarma().getName() != null && !kotlin.text.StringsKt.isBlank(userProperityResponse.getUserInfo().getKarma().getName())) {
                        spannableStringBuilder2.append((CharSequence) userProperityResponse.getUserInfo().getKarma().getName()).append((CharSequence) (" (" + userProperityResponse.getUserInfo().getKarma().getValue() + ")"));
                        // The bar after the karma part is added only when badges follow, so karma
                        // alone gives "k (5)" with no trailing separator.
                        if (userProperityResponse.getBadges().size() > 0) {
                            spannableStringBuilder2.append((CharSequence) " | ");
                        }
                    }
                    Iterable<UserBadgeResponse> badges = userProperityResponse.getBadges();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(badges, 10));
                    Iterator<UserBadgeResponse> it = badges.iterator();
                    int badgeIndex = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextBadgeIndex = badgeIndex + 1;
                        // The counter turns negative only after Integer.MAX_VALUE badges; the
                        // Kotlin helper then throws, so the throw null line is never reached.
                        if (badgeIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        UserBadgeResponse userBadgeResponse = (UserBadgeResponse) next;
                        // Each badge after the first starts with a space and each badge but the
                        // last ends with " |"; together they form the " | " between neighbours.
                        // The last index is getBadges().size() minus one, read again on each pass.
                        if (badgeIndex != 0) {
                            spannableStringBuilder2.append((CharSequence) " ");
                        }
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(profileFragmentNewDesign.getResources().getColor(R.color.colorPrimary));
                        Spannable newSpannable2 = Spannable.Factory.getInstance().newSpannable(userBadgeResponse.getName());
                        newSpannable2.setSpan(foregroundColorSpan, 0, newSpannable2.length(), 0);
                        spannableStringBuilder2.append((CharSequence) newSpannable2);
                        if (badgeIndex != userProperityResponse.getBadges().size() - 1) {
                            spannableStringBuilder2.append((CharSequence) " |");
                        }
                        arrayList.add(UnitValue.INSTANCE);
                        badgeIndex = nextBadgeIndex;
                    }
                    spannableStringBuilder2.toString();
                    // An empty title, with no karma name and no badges, hides headerLinearLayout;
                    // otherwise titleTextView shows the text and runs action 2 on click. This
                    // branch does not set headerLinearLayout visible.
                    if (spannableStringBuilder2.length() == 0) {
                        FragmentBinding fragmentBinding29 = profileFragmentNewDesign.binding;
                        if (fragmentBinding29 == null) {
                            fragmentBinding29 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding29).headerLinearLayout);
                    } else {
                        FragmentBinding fragmentBinding30 = profileFragmentNewDesign.binding;
                        if (fragmentBinding30 == null) {
                            fragmentBinding30 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding30).titleTextView.setText(spannableStringBuilder2);
                        FragmentBinding fragmentBinding31 = profileFragmentNewDesign.binding;
                        if (fragmentBinding31 == null) {
                            fragmentBinding31 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding31).titleTextView.setOnClickListener(new UserActionClickListener(profileFragmentNewDesign, userProperityResponse, 2));
                    }
                    // A banned user gets no image badges, because infoLayout is hidden. For other
                    // users it is hidden when the list is empty and shown and filled when it is
                    // not.
                    if (userProperityResponse.getUserInfo().isBanned()) {
                        FragmentBinding fragmentBinding32 = profileFragmentNewDesign.binding;
                        if (fragmentBinding32 == null) {
                            fragmentBinding32 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding32).infoLayout);
                    } else {
                        List<BadgePropertyResponse> imageBadges = userProperityResponse.getImageBadges();
                        FragmentBinding fragmentBinding33 = profileFragmentNewDesign.binding;
                        if (fragmentBinding33 == null) {
                            fragmentBinding33 = null;
                        }
                        View view3 = ((ProfileHeaderViewHolder) fragmentBinding33).infoLayout;
                        if (imageBadges.isEmpty()) {
                            AppUtils.hide(view3);
                        } else {
                            view3.setVisibility(View.VISIBLE);
                            FragmentBinding fragmentBinding34 = profileFragmentNewDesign.binding;
                            if (fragmentBinding34 == null) {
                                fragmentBinding34 = null;
                            }
                            // Image badge views go into tabAnswersLayout; flowMapper is built once
                            // and shows the given badge's name as a message in the fragment's
                            // context.
                            ViewGroup viewGroup = ((ProfileHeaderViewHolder) fragmentBinding34).tabAnswersLayout;
                            Context requireContext = profileFragmentNewDesign.requireContext();
                            Function1<Object, Object> flowMapper = badge -> {
                                AppUtils.showMessage(requireContext, ((BadgePropertyResponse) badge).getName());
                                return UnitValue.INSTANCE;
                            };
                            // The old badge views are removed first, so a repeated emission
                            // replaces the row rather than adding to it.
                            viewGroup.removeAllViews();
                            Iterable<BadgePropertyResponse> iterable = imageBadges;
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            int imageBadgeIndex = 0;
                            for (Object obj2 : iterable) {
                                int nextImageBadgeIndex = imageBadgeIndex + 1;
                                if (imageBadgeIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                BadgePropertyResponse badgePropertyResponse = (BadgePropertyResponse) obj2;
                                // at most four image badges are shown
                                if (imageBadgeIndex == 4) {
                                    // Index 4 stops the loop, so only indices 0 to 3 get views;
                                    // with six badges, the fifth and sixth are skipped.
                                    break;
                                }
                                AppCompatImageView appCompatImageView = new AppCompatImageView(profileFragmentNewDesign.requireContext(), null);
                                int dimension = (int) appCompatImageView.getResources().getDimension(R.dimen.image_badge_height);
                                int dimension2 = (int) appCompatImageView.getResources().getDimension(R.dimen.ImagesBadgeMargin);
                                // Each view is image_badge_height tall and that height plus twice
                                // ImagesBadgeMargin wide, both in pixels truncated to int; a 24.6
                                // px height and a 4 px margin give a view 32 wide and 24 tall.
                                appCompatImageView.setLayoutParams(new LinearLayout.LayoutParams((dimension2 * 2) + dimension, dimension));
                                appCompatImageView.requestLayout();
                                String str = ServerUrls.defaultHost;
                                // The badge's image, center-cropped into the new view.
                                ImageLoader.load(badgePropertyResponse.getImageUrl(), appCompatImageView);
                                viewGroup.addView(appCompatImageView);
                                // Each view's listener is given flowMapper and that view's own
                                // badge.
                                appCompatImageView.setOnClickListener(new BlockedAuthorClickListener(0, flowMapper, badgePropertyResponse));
                                arrayList2.add(UnitValue.INSTANCE);
                                imageBadgeIndex = nextImageBadgeIndex;
                            }
                            // nameView gets its action 4 handler only when image badges are shown;
                            // with no image badges, or for a banned user, it keeps whatever
                            // handler it already had.
                            FragmentBinding fragmentBinding35 = profileFragmentNewDesign.binding;
                            if (fragmentBinding35 == null) {
                                fragmentBinding35 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding35).nameView.setOnClickListener(new UserActionClickListener(profileFragmentNewDesign, userProperityResponse, 4));
                        }
                    }
                    // A null or blank biography hides profileLayout; otherwise the layout is shown
                    // and the nickname text view gets the biography rendered as entry content.
                    String biograpyh = userProperityResponse.getBiograpyh();
                    boolean biographyBlank = biograpyh == null || kotlin.text.StringsKt.isBlank(biograpyh);
                    FragmentBinding fragmentBinding36 = profileFragmentNewDesign.binding;
                    if (biographyBlank) {
                        if (fragmentBinding36 == null) {
                            fragmentBinding36 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding36).profileLayout);
                    } else {
                        if (fragmentBinding36 == null) {
                            fragmentBinding36 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding36).profileLayout.setVisibility(View.VISIBLE);
                        FragmentBinding fragmentBinding37 = profileFragmentNewDesign.binding;
                        if (fragmentBinding37 == null) {
                            fragmentBinding37 = null;
                        }
                        NonScrollingTextView nonScrollingTextView = ((ProfileHeaderViewHolder) fragmentBinding37).nicknameTextView;
                        View view4 = ((ProfileHeaderViewHolder) fragmentBinding37).followersCountView;
                        View view5 = ((ProfileHeaderViewHolder) fragmentBinding37).profileLayout;
                        String biograpyh2 = userProperityResponse.getBiograpyh();
                        boolean hasBiography = !(biograpyh2 == null || kotlin.text.StringsKt.isBlank(biograpyh2));
                        if (hasBiography) {
                            boolean isCaylak = userProperityResponse.getUserInfo().isCaylak();
                            // The spanned biography is built once and used twice: first by
                            // setTextWithLimit, with a callback holding followersCountView and the
                            // text view, then by the direct setText below.
                            SpannableStringBuilder buildSpannedContent = EntryTextHelper.buildSpannedContent(new EntryTextHelper(), userProperityResponse.getBiograpyh(), null, null, isCaylak, null, 22);
                            AppUtils.setTextWithLimit(nonScrollingTextView, buildSpannedContent, new CallbackDispatcher(11, view4, nonScrollingTextView));
                            view4.setVisibility(View.VISIBLE);
                            // profileLayout and followersCountView both get a
                            // UserDataClickListener for the same response, with actions 0 and 1.
                            view5.setOnClickListener(new UserDataClickListener(profileFragmentNewDesign, userProperityResponse, 0));
                            view4.setOnClickListener(new UserDataClickListener(profileFragmentNewDesign, userProperityResponse, 1));
                            nonScrollingTextView.setText(buildSpannedContent);
                        } else {
                            AppUtils.hide(nonScrollingTextView);
                        }
                    }
                    // bookmarkIcon, moreIcon, shareIcon and coverImage are all read from one
                    // binding, so the checks below act on the same four views.
                    FragmentBinding fragmentBinding40 = profileFragmentNewDesign.binding;
                    if (fragmentBinding40 == null) {
                        fragmentBinding40 = null;
                    }
                    View view6 = ((ProfileHeaderViewHolder) fragmentBinding40).bookmarkIcon;
                    View view7 = ((ProfileHeaderViewHolder) fragmentBinding40).moreIcon;
                    View view8 = ((ProfileHeaderViewHolder) fragmentBinding40).shareIcon;
                    View view9 = ((ProfileHeaderViewHolder) fragmentBinding40).coverImage;
                    BaseSearchViewModel baseSearchViewModel6 = profileFragmentNewDesign.viewModel;
                    if (baseSearchViewModel6 == null) {
                        baseSearchViewModel6 = null;
                    }
                    // The bookmark is hidden when nickResolved is set, or when it is not set and
                    // no one is logged in; the share icon is hidden whenever no one is logged in.
                    // The rules here can only hide icons and never show one again.
                    if (!((UserProfileViewModel) baseSearchViewModel6).nickResolved) {
                        SessionManager sessionManager3 = profileFragmentNewDesign.userSession;
                        if (sessionManager3 == null) {
                            sessionManager3 = null;
                        }
                        if (!sessionManager3.isLoggedIn()) {
                            AppUtils.hide(view6);
                        }
                    } else {
                        AppUtils.hide(view6);
                    }
                    SessionManager sessionManager4 = profileFragmentNewDesign.userSession;
                    if (sessionManager4 == null) {
                        sessionManager4 = null;
                    }
                    if (!sessionManager4.isLoggedIn()) {
                        AppUtils.hide(view8);
                    }
                    BaseSearchViewModel baseSearchViewModel7 = profileFragmentNewDesign.viewModel;
                    if (baseSearchViewModel7 == null) {
                        baseSearchViewModel7 = null;
                    }
                    String str2 = ((UserProfileViewModel) baseSearchViewModel7).nick;
                    SessionManager sessionManager5 = profileFragmentNewDesign.userSession;
                    if (sessionManager5 == null) {
                        sessionManager5 = null;
                    }
                    // The bookmark is also hidden when the view model's nick equals the session's
                    // user name, compared through AppUtils2.areEqual; a banned user hides both the
                    // bookmark and share icons.
                    if (AppUtils2.areEqual(str2, sessionManager5.getUserName())) {
                        AppUtils.hide(view6);
                    }
                    if (userProperityResponse.getUserInfo().isBanned()) {
                        AppUtils.hide(view6);
                        AppUtils.hide(view8);
                    }
                    SessionManager sessionManager6 = profileFragmentNewDesign.userSession;
                    if (sessionManager6 == null) {
                        sessionManager6 = null;
                    }
                    // Only signed-in sessions (they can mute) change coverImage. It is shown with a click handler
                    // for muted users and hidden otherwise; for other sessions it is left
                    // unchanged.
                    if (sessionManager6.isLoggedIn()) {
                        if (userProperityResponse.getUserInfo().isMuted()) {
                            view9.setVisibility(View.VISIBLE);
                            view9.setOnClickListener(new UserActionClickListener(profileFragmentNewDesign, userProperityResponse, 1));
                        } else {
                            AppUtils.hide(view9);
                        }
                    }
                    // Bookmark, share and more get actions 3, 4 and 5 on every emission, even when
                    // the icon was hidden above.
                    view6.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 3));
                    view8.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 4));
                    view7.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 5));
                    BaseSearchViewModel baseSearchViewModel8 = profileFragmentNewDesign.viewModel;
                    if (baseSearchViewModel8 == null) {
                        baseSearchViewModel8 = null;
                    }
                    // statsLayout is hidden when nickResolved is set. Otherwise it is shown, and
                    // messageButton reads unfollow while isFollowing is set and follow
                    // otherwise. A banned user hides it again below, overriding the show.
                    if (((UserProfileViewModel) baseSearchViewModel8).nickResolved) {
                        FragmentBinding fragmentBinding44 = profileFragmentNewDesign.binding;
                        if (fragmentBinding44 == null) {
                            fragmentBinding44 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding44).statsLayout);
                    } else {
                        FragmentBinding fragmentBinding45 = profileFragmentNewDesign.binding;
                        if (fragmentBinding45 == null) {
                            fragmentBinding45 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding45).statsLayout.setVisibility(View.VISIBLE);
                        BaseSearchViewModel baseSearchViewModel9 = profileFragmentNewDesign.viewModel;
                        if (baseSearchViewModel9 == null) {
                            baseSearchViewModel9 = null;
                        }
                        if (((UserProfileViewModel) baseSearchViewModel9).isFollowing) {
                            FragmentBinding fragmentBinding46 = profileFragmentNewDesign.binding;
                            if (fragmentBinding46 == null) {
                                fragmentBinding46 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding46).messageButton.setText(profileFragmentNewDesign.getString(R.string.unfollowText));
                        } else {
                            FragmentBinding fragmentBinding47 = profileFragmentNewDesign.binding;
                            if (fragmentBinding47 == null) {
                                fragmentBinding47 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding47).messageButton.setText(profileFragmentNewDesign.getString(R.string.followText));
                        }
                    }
                    // This runs after the statsLayout branch above, so a banned user always ends
                    // with statsLayout hidden, whatever nickResolved was; its action 3 handler is
                    // still attached next.
                    if (userProperityResponse.getUserInfo().isBanned()) {
                        FragmentBinding fragmentBinding48 = profileFragmentNewDesign.binding;
                        if (fragmentBinding48 == null) {
                            fragmentBinding48 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding48).statsLayout);
                    }
                    FragmentBinding fragmentBinding49 = profileFragmentNewDesign.binding;
                    if (fragmentBinding49 == null) {
                        fragmentBinding49 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding49).statsLayout.setOnClickListener(new UserActionClickListener(profileFragmentNewDesign, userProperityResponse, 3));
                    // The favorites and followers tabs both get action 6, and only for users who
                    // are not banned.
                    if (!userProperityResponse.getUserInfo().isBanned()) {
                        FragmentBinding fragmentBinding50 = profileFragmentNewDesign.binding;
                        if (fragmentBinding50 == null) {
                            fragmentBinding50 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding50).tabFavoritesLayout.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 6));
                        FragmentBinding fragmentBinding51 = profileFragmentNewDesign.binding;
                        if (fragmentBinding51 == null) {
                            fragmentBinding51 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding51).tabFollowersLayout.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 6));
                    }
                    BaseSearchViewModel baseSearchViewModel10 = profileFragmentNewDesign.viewModel;
                    if (baseSearchViewModel10 == null) {
                        baseSearchViewModel10 = null;
                    }
                    // With nickResolved set, actionsLayout is hidden and verifiedIcon is left as
                    // it was. Otherwise verifiedIcon shows with action 5 when index titles are
                    // blocked, and actionsLayout shows the blockedByMe label with action 6 when
                    // the user is blocked; if not blocked, actionsLayout is hidden.
                    if (((UserProfileViewModel) baseSearchViewModel10).nickResolved) {
                        FragmentBinding fragmentBinding52 = profileFragmentNewDesign.binding;
                        if (fragmentBinding52 == null) {
                            fragmentBinding52 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding52).actionsLayout);
                    } else {
                        UserInfoResponse userInfo = userProperityResponse.getUserInfo();
                        if (userInfo.isIndexTitlesBlocked()) {
                            FragmentBinding fragmentBinding53 = profileFragmentNewDesign.binding;
                            if (fragmentBinding53 == null) {
                                fragmentBinding53 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding53).verifiedIcon.setVisibility(View.VISIBLE);
                            FragmentBinding fragmentBinding54 = profileFragmentNewDesign.binding;
                            if (fragmentBinding54 == null) {
                                fragmentBinding54 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding54).verifiedIcon.setOnClickListener(new UserActionClickListener(profileFragmentNewDesign, userProperityResponse, 5));
                        } else {
                            FragmentBinding fragmentBinding55 = profileFragmentNewDesign.binding;
                            if (fragmentBinding55 == null) {
                                fragmentBinding55 = null;
                            }
                            AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding55).verifiedIcon);
                        }
                        if (userInfo.isBlocked()) {
                            FragmentBinding fragmentBinding56 = profileFragmentNewDesign.binding;
                            if (fragmentBinding56 == null) {
                                fragmentBinding56 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding56).actionsLayout.setVisibility(View.VISIBLE);
                            FragmentBinding fragmentBinding57 = profileFragmentNewDesign.binding;
                            if (fragmentBinding57 == null) {
                                fragmentBinding57 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding57).followButton.setText(profileFragmentNewDesign.getString(R.string.blockedByMe));
                            FragmentBinding fragmentBinding58 = profileFragmentNewDesign.binding;
                            if (fragmentBinding58 == null) {
                                fragmentBinding58 = null;
                            }
                            ((ProfileHeaderViewHolder) fragmentBinding58).actionsLayout.setOnClickListener(new UserActionClickListener(profileFragmentNewDesign, userProperityResponse, 6));
                        } else {
                            FragmentBinding fragmentBinding59 = profileFragmentNewDesign.binding;
                            if (fragmentBinding59 == null) {
                                fragmentBinding59 = null;
                            }
                            AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding59).actionsLayout);
                        }
                    }
                    // setupBinding runs after all header views are set and before the profile
                    // picture is loaded into settingsIcon.
                    profileFragmentNewDesign.setupBinding();
                    FragmentBinding fragmentBinding60 = profileFragmentNewDesign.binding;
                    if (fragmentBinding60 == null) {
                        fragmentBinding60 = null;
                    }
                    // settingsIcon shows the user's picture; with nickResolved set its click runs
                    // action 2, and otherwise it gets a UserActionClickListener built from the
                    // response and the fragment.
                    ImageLoader.load(userProperityResponse.getPicture(), ((ProfileHeaderViewHolder) fragmentBinding60).settingsIcon);
                    BaseSearchViewModel baseSearchViewModel11 = profileFragmentNewDesign.viewModel;
                    if (baseSearchViewModel11 == null) {
                        baseSearchViewModel11 = null;
                    }
                    if (((UserProfileViewModel) baseSearchViewModel11).nickResolved) {
                        FragmentBinding fragmentBinding61 = profileFragmentNewDesign.binding;
                        if (fragmentBinding61 == null) {
                            fragmentBinding61 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding61).settingsIcon.setOnClickListener(new ProfileActionListener(profileFragmentNewDesign, 2));
                    } else {
                        FragmentBinding fragmentBinding62 = profileFragmentNewDesign.binding;
                        if (fragmentBinding62 == null) {
                            fragmentBinding62 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding62).settingsIcon.setOnClickListener(new UserActionClickListener(userProperityResponse, profileFragmentNewDesign));
                    }
                    // Invalidating the options menu makes the host activity build it again against
                    // the new profile; when the fragment is detached, getActivity returns null and
                    // this step is skipped.
                    Activity activity = profileFragmentNewDesign.getActivity();
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                    // Loading ends here: the shimmer stops and is hidden, and bannerLayout becomes
                    // visible; a banned user also loses tabLayout.
                    FragmentBinding fragmentBinding63 = profileFragmentNewDesign.binding;
                    if (fragmentBinding63 == null) {
                        fragmentBinding63 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding63).shimmerLayout.stopShimmer();
                    FragmentBinding fragmentBinding64 = profileFragmentNewDesign.binding;
                    if (fragmentBinding64 == null) {
                        fragmentBinding64 = null;
                    }
                    AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding64).shimmerLayout);
                    FragmentBinding fragmentBinding65 = profileFragmentNewDesign.binding;
                    if (fragmentBinding65 == null) {
                        fragmentBinding65 = null;
                    }
                    ((ProfileHeaderViewHolder) fragmentBinding65).bannerLayout.setVisibility(View.VISIBLE);
                    if (userProperityResponse.getUserInfo().isBanned()) {
                        FragmentBinding fragmentBinding66 = profileFragmentNewDesign.binding;
                        if (fragmentBinding66 == null) {
                            fragmentBinding66 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding66).tabLayout);
                    }
                    // The block state decides what the content area shows. rightStatsView is used
                    // when the author blocked this user and leftStatsView when this user blocked
                    // the author; if both flags are true, the blocked-by-author branch wins
                    // because it is tested first.
                    FragmentBinding fragmentBinding67 = profileFragmentNewDesign.binding;
                    if (fragmentBinding67 == null) {
                        fragmentBinding67 = null;
                    }
                    UserBlockBinding rightBlockBinding = ((ProfileHeaderViewHolder) fragmentBinding67).rightStatsView;
                    UserBlockBinding rightBlockBinding2 = ((ProfileHeaderViewHolder) fragmentBinding67).leftStatsView;
                    boolean isBlocked = userProperityResponse.getUserInfo().isBlocked();
                    boolean isBlockedByAuthor = userProperityResponse.getUserInfo().isBlockedByAuthor();
                    View view10 = rightBlockBinding.rootLayout;
                    View view11 = rightBlockBinding2.rootLayout;
                    // With neither flag set, the swipe area and view pager show, the tab layout is
                    // enabled, and both block views are hidden.
                    if (!isBlocked && !isBlockedByAuthor) {
                        FragmentBinding fragmentBinding69 = profileFragmentNewDesign.binding;
                        if (fragmentBinding69 == null) {
                            fragmentBinding69 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding69).swipeRefreshLayout.setVisibility(View.VISIBLE);
                        AppUtils.hide(view11);
                        AppUtils.hide(view10);
                        FragmentBinding fragmentBinding70 = profileFragmentNewDesign.binding;
                        if (fragmentBinding70 == null) {
                            fragmentBinding70 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding70).viewPager.setVisibility(View.VISIBLE);
                        FragmentBinding fragmentBinding71 = profileFragmentNewDesign.binding;
                        if (fragmentBinding71 == null) {
                            fragmentBinding71 = null;
                        }
                        ((ProfileHeaderViewHolder) fragmentBinding71).tabLayout.setEnabled(true);
                    } else if (isBlockedByAuthor) {
                        // Blocked by the author: the right block view shows, the swipe area and
                        // the header are hidden, and the block view is bound with true.
                        view10.setVisibility(View.VISIBLE);
                        FragmentBinding fragmentBinding72 = profileFragmentNewDesign.binding;
                        if (fragmentBinding72 == null) {
                            fragmentBinding72 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding72).swipeRefreshLayout);
                        profileFragmentNewDesign.setHeaderVisible(false);
                        UserDataClickListener.bindBlockView(profileFragmentNewDesign, rightBlockBinding, userProperityResponse, true);
                    } else if (isBlocked) {
                        // Blocked by this user only: the left block view shows and only the view
                        // pager is hidden; the swipe area and header keep their state, and the
                        // block view is bound with false.
                        view11.setVisibility(View.VISIBLE);
                        FragmentBinding fragmentBinding73 = profileFragmentNewDesign.binding;
                        if (fragmentBinding73 == null) {
                            fragmentBinding73 = null;
                        }
                        AppUtils.hide(((ProfileHeaderViewHolder) fragmentBinding73).viewPager);
                        UserDataClickListener.bindBlockView(profileFragmentNewDesign, rightBlockBinding2, userProperityResponse, false);
                    }
                }
                // Runs for every emission, with or without data: any status other than LOADING
                // ends the pull-to-refresh indicator.
                if (viewState.getStatus() != ViewStatus.LOADING) {
                    FragmentBinding fragmentBinding74 = profileFragmentNewDesign.binding;
                    ((ProfileHeaderViewHolder) fragmentBinding74).swipeRefreshLayout.setRefreshing(false);
                }
                // An ERROR status passes the state's own message to showMainMessage with true;
                // both returns end the branch the same way.
                if (viewState.getStatus() == viewStatus) {
                    profileFragmentNewDesign.showMainMessage(viewState.getMessage(), true);
                    return;
                }
                return;
            // Picture removal handler. handleViewState gets every state first, with false; SUCCESS
            // and ERROR then add their own effects, and any other status ends there.
            case 1:
                ViewState viewState4 = (ViewState) obj;
                profileFragmentNewDesign.handleViewState(viewState4, false);
                // On success the removal is applied locally, in this order: confirmation message,
                // settingsIcon loaded with a null source, the view model's picture cleared, then
                // filterEntries called with null.
                if (viewState4.getStatus() == viewStatus2) {
                    profileFragmentNewDesign.showMainMessage(profileFragmentNewDesign.getString(R.string.profileImageRemoveSuccess), false);
                    FragmentBinding fragmentBinding75 = profileFragmentNewDesign.binding;
                    if (fragmentBinding75 == null) {
                        fragmentBinding75 = null;
                    }
                    ImageLoader.load(null, ((ProfileHeaderViewHolder) fragmentBinding75).settingsIcon);
                    BaseSearchViewModel baseSearchViewModel12 = profileFragmentNewDesign.viewModel;
                    ((UserProfileViewModel) baseSearchViewModel12).clearProfilePicture();
                    profileFragmentNewDesign.filterEntries(null);
                    return;
                }
                // An error here shows the message carried by the state, unlike the upload handler
                // below, which always shows a fixed string.
                if (viewState4.getStatus() == viewStatus) {
                    profileFragmentNewDesign.showMainMessage(viewState4.getMessage(), true);
                    return;
                }
                return;
            // Upload handler for every mode other than 0 and 1. A SUCCESS state with data passes
            // the returned URL on; a SUCCESS without data does nothing beyond handleViewState.
            default:
                ViewState viewState5 = (ViewState) obj;
                profileFragmentNewDesign.handleViewState(viewState5, false);
                if (viewState5.getStatus() == viewStatus2) {
                    if (viewState5.getData() != null) {
                        // The URL is read twice from the same data: once for filterEntries and
                        // once into str3 for the profile update below.
                        profileFragmentNewDesign.filterEntries(((UserProfileImageUploadResponseEntity) viewState5.getData()).getUrl());
                        String str3 = ((UserProfileImageUploadResponseEntity) viewState5.getData()).getUrl();
                        BaseSearchViewModel baseSearchViewModel13 = profileFragmentNewDesign.viewModel;
                        if (baseSearchViewModel13 == null) {
                            baseSearchViewModel13 = null;
                        }
                        // The current profileState value is read, its picture is replaced in place
                        // by the new URL, and the state is set again as a new success. If
                        // profileState holds no value or no data, success(null) is set.
                        ViewState viewState6 = (ViewState) ((UserProfileViewModel) baseSearchViewModel13).profileState.getValue();
                        UserProperityResponse userProperityResponse2 = (UserProperityResponse) (viewState6 != null ? viewState6.getData() : null);
                        if (userProperityResponse2 != null) {
                            userProperityResponse2.setPicture(str3);
                        }
                        BaseSearchViewModel baseSearchViewModel14 = profileFragmentNewDesign.viewModel;
                        ((UserProfileViewModel) baseSearchViewModel14).profileState.setValue(ViewState.Companion.success(userProperityResponse2));
                        return;
                    }
                    return;
                }
                // A failed upload shows the fixed profileImageError text rather than the state's
                // message.
                if (viewState5.getStatus() == viewStatus) {
                    profileFragmentNewDesign.showMainMessage(profileFragmentNewDesign.getString(R.string.profileImageError), true);
                    return;
                }
                return;
        }
    }
}
