package app.core;

import android.content.ComponentCallbacks;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.notifications.NotificationService;
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import com.lanvenor.eksisozluk.ui.common.dialogs.favList.FavListBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.followTopic.followBase.FollowTopicBaseFragment;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerActivity;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;
import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;
import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;
import com.lanvenor.eksisozluk.ui.settings.AccountAndAgreementsFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangeEmailFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangeFontScaleFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangePasswordFragment;
import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment;
import com.lanvenor.eksisozluk.ui.settings.NotificationSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;
import com.lanvenor.eksisozluk.ui.settings.PreferencesFragment;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.ThemeSettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.settings.connectedAccounts.ConnectedAccountsFragment;
import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;
import com.lanvenor.eksisozluk.ui.settings.privacySecurity.PrivacySecurityFragment;
import com.lanvenor.eksisozluk.ui.signIn.externalRegister.ExternalRegisterFragment;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;
import com.lanvenor.eksisozluk.ui.splash.SplashFragment;
import com.lanvenor.eksisozluk.ui.statisticSimpleList.StatisticSimpleListFragment;
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;
import com.lanvenor.eksisozluk.ui.tabMessagesWithViewPager.MessagesTabViewPagerFragment;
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
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputFragment;
import com.lanvenor.eksisozluk.ui.userVerification.setupAuthApp.SetupAuthAppFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustedDeviceList.TrustedDeviceListFragment;
import com.lanvenor.eksisozluk.ui.userVerification.verificationAcceptPage.VerificationAcceptPageFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

import java.util.Collections;
import java.util.Map;

/**
 * Holds one provider field per injectable Android class; createInjectorMap turns them into the
 * lookup table handed over in inject.
 */
public final class AppInjectorModule implements ApplicationInjector {
   /**
    * Every field is public and non-final, and createInjectorMap reads whatever each one holds at
    * call time. They must all be assigned before inject runs, or the map gets null values for
    * those classes.
    */
   public InjectorProvider notificationSettingsInjector;
   public BindingFactory firstBindingFactory;
   public InstanceFactory firstInstanceFactory;
   public InjectorProvider themeSettingsInjector;
   public ScopedProvider firstScopedProvider;
   public ScopedProvider secondScopedProvider;
   public InjectorProvider otherMessagesInjector;
   public ScopedProvider thirdScopedProvider;
   public ServiceFactory firstServiceFactory;
   public InjectorProvider deleteAccountInjector;
   public ScopedProvider fourthScopedProvider;
   public ModuleFactory firstModuleFactory;
   public InjectorProvider messagesTabViewPagerInjector;
   public ScopedProvider fifthScopedProvider;
   public ServiceFactory secondServiceFactory;
   public InjectorProvider privacySecurityInjector;
   public ScopedProvider sixthScopedProvider;
   public InstanceFactory secondInstanceFactory;
   public InjectorProvider profileNewDesignInjector;
   public ScopedProvider seventhScopedProvider;
   public ScopedProvider eighthScopedProvider;
   public InjectorProvider trashEntryInjector;
   public ScopedProvider ninthScopedProvider;
   public ScopedProvider tenthScopedProvider;
   public InjectorProvider accountAndAgreementsInjector;
   public ScopedProvider eleventhScopedProvider;
   public InstanceFactory thirdInstanceFactory;
   public InjectorProvider badgeSortInjector;
   public ScopedProvider twelfthScopedProvider;
   public ScopedProvider thirteenthScopedProvider;
   public InjectorProvider changeFontScaleInjector;
   public ScopedProvider fourteenthScopedProvider;
   public ScopedProvider fifteenthScopedProvider;
   public InjectorProvider userImageListInjector;
   public ScopedProvider sixteenthScopedProvider;
   public ScopedProvider seventeenthScopedProvider;
   public InjectorProvider basicEntryListInjector;
   public BindingFactory secondBindingFactory;
   public ScopedProvider eighteenthScopedProvider;
   public InjectorProvider writeEntryCommentInjector;
   public BindingFactory thirdBindingFactory;
   public ScopedProvider nineteenthScopedProvider;
   public InjectorProvider billingInjector;
   public ProvisionFactory firstProvisionFactory;
   public ObjectFactory objectFactory;
   public InjectorProvider billingNewDesignInjector;
   public ModuleFactory secondModuleFactory;
   public ModuleFactory thirdModuleFactory;
   public InjectorProvider registerInjector;
   public BindingFactory fourthBindingFactory;
   public ValueFactory firstValueFactory;
   public InjectorProvider externalRegisterInjector;
   public ModuleFactory fourthModuleFactory;
   public ModuleFactory fifthModuleFactory;
   public InjectorProvider homeInjector;
   public ScopedProvider twentiethScopedProvider;
   public ValueFactory secondValueFactory;
   /**
    * ScreenInjectorProvider, InjectorProvider and BindingInjectorProvider fields all end up as
    * values in the same map, so whatever reads the map sees them only by their key class.
    */
   public ScreenInjectorProvider topicCreateInjector;
   public ScopedProvider twentyFirstScopedProvider;
   public ProvisionFactory secondProvisionFactory;
   public ScreenInjectorProvider searchUserInjector;
   public ScopedProvider twentySecondScopedProvider;
   public ServiceFactory thirdServiceFactory;
   public ScreenInjectorProvider searchInjector;
   public ScopedProvider twentyThirdScopedProvider;
   public BindingFactory fifthBindingFactory;
   public ScreenInjectorProvider messagesArchiveInjector;
   public ScopedProvider twentyFourthScopedProvider;
   public ModuleFactory sixthModuleFactory;
   public ScreenInjectorProvider messagesNormalAdapterInjector;
   public ScopedProvider twentyFifthScopedProvider;
   public DependencyFactory firstDependencyFactory;
   public ScreenInjectorProvider tabNotificationsInjector;
   public ScopedProvider twentySixthScopedProvider;
   public ValueFactory thirdValueFactory;
   public ScreenInjectorProvider profileInjector;
   public ScopedProvider twentySeventhScopedProvider;
   public ModuleFactory seventhModuleFactory;
   public InjectorProvider mainActivityInjector;
   public ScreenInjectorProvider topicListInjector;
   public BindingFactory sixthBindingFactory;
   public InstanceFactory fourthInstanceFactory;
   /**
    * The three generic dialog types (InjectedDialog, InjectedBottomSheet, InjectedDialogFragment)
    * and the two bottom-sheet dialogs use BindingInjectorProvider rather than a screen provider.
    */
   public BindingInjectorProvider injectedDialogInjector;
   public ScreenInjectorProvider entryListInjector;
   public ModuleFactory eighthModuleFactory;
   public ComponentFactory componentFactory;
   public ScreenInjectorProvider launcherInjector;
   public ScreenInjectorProvider statisticSimpleListInjector;
   public ScopedProvider twentyEighthScopedProvider;
   public BindingFactory seventhBindingFactory;
   public ScreenInjectorProvider webviewInjector;
   public ScreenInjectorProvider entryDetailInjector;
   public ScopedProvider twentyNinthScopedProvider;
   public BindingFactory eighthBindingFactory;
   public ScreenInjectorProvider imageViewerInjector;
   public BindingInjectorProvider favListInjector;
   public ScopedProvider thirtiethScopedProvider;
   public SingletonFactory singletonFactory;
   public ScreenInjectorProvider imageViewerNewApiInjector;
   public BindingInjectorProvider forceLoginInjector;
   public ScopedProvider thirtyFirstScopedProvider;
   public DependencyFactory secondDependencyFactory;
   public ScreenInjectorProvider notificationServiceInjector;
   public ScreenInjectorProvider followTopicInjector;
   public ServiceFactory fourthServiceFactory;
   public InstanceFactory fifthInstanceFactory;
   public BindingInjectorProvider injectedBottomSheetInjector;
   public ScreenInjectorProvider directMessageNormalInjector;
   public ProvisionFactory thirdProvisionFactory;
   public ScopedProvider thirtySecondScopedProvider;
   public BindingInjectorProvider injectedDialogFragmentInjector;
   public ScreenInjectorProvider perfectSearchInjector;
   public ModuleFactory ninthModuleFactory;
   public InjectorProvider splashInjector;
   public ScreenInjectorProvider writeEntryInjector;
   public ProvisionFactory fourthProvisionFactory;
   public InjectorProvider loginInjector;
   public ScreenInjectorProvider settingsInjector;
   public ScopedProvider thirtyThirdScopedProvider;
   public InjectorProvider verificationCodeInputInjector;
   public ScreenInjectorProvider deactiveDeleteAccountInjector;
   public BindingFactory ninthBindingFactory;
   public InjectorProvider accountSecurityInjector;
   public ScreenInjectorProvider preferencesInjector;
   public ScopedProvider thirtyFourthScopedProvider;
   public ScreenInjectorProvider connectedAccountsInjector;
   public ScopedProvider thirtyFifthScopedProvider;
   public ScreenInjectorProvider personalInfoInjector;
   public ScopedProvider thirtySixthScopedProvider;
   public ScreenInjectorProvider changePasswordInjector;
   public BindingFactory tenthBindingFactory;
   public ScreenInjectorProvider userListInjector;
   public com.lanvenor.eksisozluk.ui.userImageList.UserImageListViewModelFactory userImageListViewModelFactory;
   public ScreenInjectorProvider userListFollowBaseInjector;
   public ResourceFactory resourceFactory;
   public ScreenInjectorProvider userFollowListInjector;
   public SourceFactory sourceFactory;
   public ScreenInjectorProvider changeEmailInjector;
   public ScopedProvider thirtySeventhScopedProvider;
   public InjectorProvider verificationAcceptPageInjector;
   public ClientFactory clientFactory;
   public ProducerFactory firstProducerFactory;
   public InjectorProvider setupAuthAppInjector;
   public ScopedProvider thirtyEighthScopedProvider;
   public ProducerFactory secondProducerFactory;
   public InjectorProvider trustedDeviceListInjector;
   public ScopedProvider thirtyNinthScopedProvider;
   public ModuleFactory tenthModuleFactory;
   public InjectorProvider thrustDeviceInfoInjector;
   public ScopedProvider fortiethScopedProvider;
   public ServiceFactory fifthServiceFactory;
   public InjectorProvider notificationListInjector;
   public ScopedProvider fortyFirstScopedProvider;
   public ScopedProvider fortySecondScopedProvider;
   public InjectorProvider messagesTabOldInjector;
   public ScopedProvider fortyThirdScopedProvider;
   public ProvisionFactory fifthProvisionFactory;

   // maps each injectable Android class to the provider of its injector
   public final InjectorDispatcher createInjectorMap() {
      // The capacity of 65 matches the 65 put calls below. Raise it when a class is added so the
      // map is sized for every entry.
      Map map = JsonException.newMapWithCapacity(65);
      // Keys are exact Class objects. A second put with a class already present replaces the
      // earlier provider without any error, so each class may appear only once.
      map.put(MainActivity.class, this.mainActivityInjector);
      map.put(InjectedDialog.class, this.injectedDialogInjector);
      map.put(LauncherActivity.class, this.launcherInjector);
      map.put(WebviewActivity.class, this.webviewInjector);
      map.put(ImageViewerActivity.class, this.imageViewerInjector);
      map.put(ImageViewerNewApiActivity.class, this.imageViewerNewApiInjector);
      // A Service is registered here next to the activities and fragments, so it is injected
      // through the same table.
      map.put(NotificationService.class, this.notificationServiceInjector);
      map.put(InjectedBottomSheet.class, this.injectedBottomSheetInjector);
      map.put(InjectedDialogFragment.class, this.injectedDialogFragmentInjector);
      map.put(SplashFragment.class, this.splashInjector);
      map.put(LoginFragment.class, this.loginInjector);
      map.put(VerificationCodeInputFragment.class, this.verificationCodeInputInjector);
      map.put(AccountSecurityFragment.class, this.accountSecurityInjector);
      map.put(VerificationAcceptPageFragment.class, this.verificationAcceptPageInjector);
      map.put(SetupAuthAppFragment.class, this.setupAuthAppInjector);
      map.put(TrustedDeviceListFragment.class, this.trustedDeviceListInjector);
      map.put(ThrustDeviceInfoFragment.class, this.thrustDeviceInfoInjector);
      map.put(NotificationListFragment.class, this.notificationListInjector);
      map.put(MessagesTabOldFragment.class, this.messagesTabOldInjector);
      map.put(NotificationSettingsFragment.class, this.notificationSettingsInjector);
      map.put(ThemeSettingsFragment.class, this.themeSettingsInjector);
      map.put(OtherMessagesFragment.class, this.otherMessagesInjector);
      map.put(DeleteAccountFragment.class, this.deleteAccountInjector);
      map.put(MessagesTabViewPagerFragment.class, this.messagesTabViewPagerInjector);
      map.put(PrivacySecurityFragment.class, this.privacySecurityInjector);
      map.put(ProfileFragmentNewDesign.class, this.profileNewDesignInjector);
      map.put(TrashEntryFragment.class, this.trashEntryInjector);
      map.put(AccountAndAgreementsFragment.class, this.accountAndAgreementsInjector);
      map.put(BadgeSortFragment.class, this.badgeSortInjector);
      map.put(ChangeFontScaleFragment.class, this.changeFontScaleInjector);
      map.put(UserImageListFragment.class, this.userImageListInjector);
      map.put(BasicEntryListFragment.class, this.basicEntryListInjector);
      map.put(WriteEntryCommentFragment.class, this.writeEntryCommentInjector);
      map.put(BillingFragment.class, this.billingInjector);
      map.put(BillingFragmentNewDesign.class, this.billingNewDesignInjector);
      map.put(RegisterFragment.class, this.registerInjector);
      map.put(ExternalRegisterFragment.class, this.externalRegisterInjector);
      map.put(HomeFragment.class, this.homeInjector);
      map.put(TopicCreateFragment.class, this.topicCreateInjector);
      map.put(SearchUserFragment.class, this.searchUserInjector);
      map.put(SearchFragment.class, this.searchInjector);
      map.put(MessagesArchiveFragment.class, this.messagesArchiveInjector);
      map.put(MessagesNormalAdapterFragment.class, this.messagesNormalAdapterInjector);
      map.put(TabNotificationsFragment.class, this.tabNotificationsInjector);
      map.put(ProfileFragment.class, this.profileInjector);
      map.put(TopicListFragment.class, this.topicListInjector);
      map.put(EntryListFragment.class, this.entryListInjector);
      map.put(StatisticSimpleListFragment.class, this.statisticSimpleListInjector);
      map.put(EntryDetailFragment.class, this.entryDetailInjector);
      map.put(FavListBottomSheetDialog.class, this.favListInjector);
      map.put(ForceLoginBottomSheetDialog.class, this.forceLoginInjector);
      map.put(FollowTopicBaseFragment.class, this.followTopicInjector);
      map.put(DirectMessageNormalFragment.class, this.directMessageNormalInjector);
      map.put(PerfectSearchFragment.class, this.perfectSearchInjector);
      map.put(WriteEntryFragment.class, this.writeEntryInjector);
      map.put(SettingsFragment.class, this.settingsInjector);
      map.put(DeactiveDeleteAccountFragment.class, this.deactiveDeleteAccountInjector);
      map.put(PreferencesFragment.class, this.preferencesInjector);
      map.put(ConnectedAccountsFragment.class, this.connectedAccountsInjector);
      map.put(PersonalInfoFragment.class, this.personalInfoInjector);
      map.put(ChangePasswordFragment.class, this.changePasswordInjector);
      map.put(UserListFragment.class, this.userListInjector);
      map.put(UserListFollowBaseFragment.class, this.userListFollowBaseInjector);
      map.put(UserFollowListFragment.class, this.userFollowListInjector);
      map.put(ChangeEmailFragment.class, this.changeEmailInjector);
      Map injectors;
      // Wrapping makes the table read-only once it is handed to the dispatcher, so no entry can be
      // added or removed later.
      if (map.size() != 0) {
         injectors = Collections.unmodifiableMap(map);
      } else {
         injectors = Collections.EMPTY_MAP;
      }

      // A new map and dispatcher are built on every call; the method keeps no table between calls.
      return new InjectorDispatcher(injectors);
   }

   @Override
   public final void inject(ComponentCallbacks callbacks) {
      // The cast needs callbacks to be a BaseApplication; any other ComponentCallbacks throws
      // ClassCastException before the map is built.
      dagger.android.a.a((BaseApplication)callbacks, this.createInjectorMap());
   }
}
