/*
 * Builds a presenter for a screen component, picked by the kind code fixed at construction. Kinds
 * 0 to 28 pair up: an even kind makes a `SimpleFragmentPresenter` and an odd kind a
 * `SecondaryFragmentPresenter`. Both get the shared `AppInjectorModule` and the number kind / 2 +
 * 15, so kinds 4 and 5 both use 17. The argument is first cast to the type expected for that kind,
 * so a mismatched component throws `ClassCastException` before any presenter is built. The cast
 * result is not otherwise used.
 */
package app.core;

import android.content.ComponentCallbacks;

import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;
import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;
import com.lanvenor.eksisozluk.ui.settings.PreferencesFragment;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.ThemeSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.privacySecurity.PrivacySecurityFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;
import com.lanvenor.eksisozluk.ui.splash.SplashFragment;
import com.lanvenor.eksisozluk.ui.statisticSimpleList.StatisticSimpleListFragment;
import com.lanvenor.eksisozluk.ui.tabNotifications.TabNotificationsFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFollowBaseFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputFragment;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.SetupAuthAppFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustedDeviceList.TrustedDeviceListFragment;
import com.lanvenor.eksisozluk.ui.userVerification.verificationAcceptPage.VerificationAcceptPageFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

public final class FragmentPresenterFactory implements ComponentCallbacksAttacher {

    /**
     * Selects both the expected component type and the presenter. Values outside 0 to 28 all fall
     * to the default branch.
     */
    public final int kind;

    /**
     * Passed unchanged to every presenter this factory creates.
     */
    public final AppInjectorModule module;

    public FragmentPresenterFactory(AppInjectorModule appInjectorModule, int i) {
        this.kind = i;
        this.module = appInjectorModule;
    }

    @Override
    public final Presenter2 attach(ComponentCallbacks fragment) {
        switch (this.kind) {
            // Kinds 0 and 1 share number 15: OtherMessagesFragment gets the simple presenter,
            // PerfectSearchFragment the secondary one.
            case 0: {
                OtherMessagesFragment it = (OtherMessagesFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 15);
            }
            case 1: {
                PerfectSearchFragment it = (PerfectSearchFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 15);
            }
            // Kinds 2 and 3 share number 16, for PersonalInfoFragment and PreferencesFragment.
            case 2: {
                PersonalInfoFragment it = (PersonalInfoFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 16);
            }
            case 3: {
                PreferencesFragment it = (PreferencesFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 16);
            }
            // Kinds 4 and 5 share number 17, for PrivacySecurityFragment and
            // ProfileFragmentNewDesign.
            case 4: {
                PrivacySecurityFragment it = (PrivacySecurityFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 17);
            }
            case 5: {
                ProfileFragmentNewDesign it = (ProfileFragmentNewDesign) fragment;
                return new SecondaryFragmentPresenter(this.module, 17);
            }
            // Kinds 6 and 7 share number 18, for ProfileFragment and RegisterFragment.
            case 6: {
                ProfileFragment it = (ProfileFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 18);
            }
            case 7: {
                RegisterFragment it = (RegisterFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 18);
            }
            // Kinds 8 and 9 share number 19, for SearchFragment and SearchUserFragment.
            case 8: {
                SearchFragment it = (SearchFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 19);
            }
            case 9: {
                SearchUserFragment it = (SearchUserFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 19);
            }
            // Kinds 10 and 11 share number 20, for SettingsFragment and SetupAuthAppFragment.
            case 10: {
                SettingsFragment it = (SettingsFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 20);
            }
            case 11: {
                SetupAuthAppFragment it = (SetupAuthAppFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 20);
            }
            // Kinds 12 and 13 share number 21, for SplashFragment and StatisticSimpleListFragment.
            case 12: {
                SplashFragment it = (SplashFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 21);
            }
            case 13: {
                StatisticSimpleListFragment it = (StatisticSimpleListFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 21);
            }
            // Kinds 14 and 15 share number 22, for TabNotificationsFragment and
            // ThemeSettingsFragment.
            case 14: {
                TabNotificationsFragment it = (TabNotificationsFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 22);
            }
            case 15: {
                ThemeSettingsFragment it = (ThemeSettingsFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 22);
            }
            // Kinds 16 and 17 share number 23, for ThrustDeviceInfoFragment and
            // TopicCreateFragment.
            case 16: {
                ThrustDeviceInfoFragment it = (ThrustDeviceInfoFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 23);
            }
            case 17: {
                TopicCreateFragment it = (TopicCreateFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 23);
            }
            // Kinds 18 and 19 share number 24, for TopicListFragment and TrashEntryFragment.
            case 18: {
                TopicListFragment it = (TopicListFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 24);
            }
            case 19: {
                TrashEntryFragment it = (TrashEntryFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 24);
            }
            // Kinds 20 and 21 share number 25, for TrustedDeviceListFragment and
            // UserFollowListFragment.
            case 20: {
                TrustedDeviceListFragment it = (TrustedDeviceListFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 25);
            }
            case 21: {
                UserFollowListFragment it = (UserFollowListFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 25);
            }
            // Kinds 22 and 23 share number 26, for UserImageListFragment and
            // UserListFollowBaseFragment.
            case 22: {
                UserImageListFragment it = (UserImageListFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 26);
            }
            case 23: {
                UserListFollowBaseFragment it = (UserListFollowBaseFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 26);
            }
            // Kinds 24 and 25 share number 27, for UserListFragment and
            // VerificationAcceptPageFragment.
            case 24: {
                UserListFragment it = (UserListFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 27);
            }
            case 25: {
                VerificationAcceptPageFragment it = (VerificationAcceptPageFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 27);
            }
            case 26: {
                VerificationCodeInputFragment it = (VerificationCodeInputFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 28);
            }
            // Kind 27 expects `WebviewActivity`, an activity rather than a fragment. It fits
            // because the parameter type is `ComponentCallbacks`.
            case 27: {
                WebviewActivity it = (WebviewActivity) fragment;
                return new SecondaryFragmentPresenter(this.module, 28);
            }
            // Kind 28 and the default share number 29.
            case 28: {
                WriteEntryCommentFragment it = (WriteEntryCommentFragment) fragment;
                return new SimpleFragmentPresenter(this.module, 29);
            }
            // Covers kind 29 and any value outside 0 to 28; all of them must pass a
            // `WriteEntryFragment`.
            default: {
                WriteEntryFragment it = (WriteEntryFragment) fragment;
                return new SecondaryFragmentPresenter(this.module, 29);
            }
        }
    }
}
