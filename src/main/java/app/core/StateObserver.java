package app.core;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.widget.Toast;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.UserAppRatingInfoResponse;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.followTopic.followBase.FollowTopicBaseFragment;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;
import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangeEmailFragment;
import com.lanvenor.eksisozluk.ui.settings.ChangePasswordFragment;
import com.lanvenor.eksisozluk.ui.settings.PreferencesFragment;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;
import com.lanvenor.eksisozluk.ui.statisticSimpleList.StatisticSimpleListFragment;
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment;
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import androidx.lifecycle.Observer;

/**
 * Dispatches each delivered state by kind; target must be the screen or view model that kind casts
 * it to.
 */
public final class StateObserver implements Observer {
  public final int kind;
  public final Object target;

  public StateObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    // 3 is the messaging spinner position kept when messaging is disabled.
    int i = 3;
    ViewStatus viewStatus = ViewStatus.SUCCESS;
    TopicResponse data = null;
    CommentAdapter commentAdapter = null;
    EntryHelper searchAdapter = null;
    UserImageState imageState = null;
    Object fallback = null;
    Object target = this.target;
    switch (this.kind) {
      case 0:
        ViewState viewState = (ViewState) obj;
        ChangeEmailFragment changeEmailFragment = (ChangeEmailFragment) target;
        changeEmailFragment.handleViewState(viewState, false);
        // The screen is left only on SUCCESS; other statuses stay shown through handleViewState.
        if (viewState.getStatus() == viewStatus) {
          changeEmailFragment.popBackStack();
          return;
        }
        return;
      case 1:
        ViewState passwordState = (ViewState) obj;
        ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
        changePasswordFragment.handleViewState(passwordState, false);
        if (passwordState.getStatus() == viewStatus) {
          changePasswordFragment.popBackStack();
          return;
        }
        return;
      case 2:
        String tabName = (String) obj;
        // An empty name is ignored, "fav" shows page 1, "entry" shows page 0, and any other name
        // changes nothing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tabName, "")) {
          if (kotlin.jvm.internal.Intrinsics.areEqual(tabName, "fav")) {
            FollowTopicBinding favBinding = (FollowTopicBinding) ((FollowTopicBaseFragment) target).binding;
            if (favBinding == null) {
              favBinding = (FollowTopicBinding) fallback;
            }
            favBinding.viewPager.setCurrentItem(1, false);

            MainViewModel favViewModel = ((FollowTopicBaseFragment) target).getMainActivityViewModel();
            if (favViewModel != null) {
              androidx.lifecycle.MutableLiveData favEvent = favViewModel.entryActionEvent;
              if (favEvent != null) {
                // An empty string is posted after the page switch.
                favEvent.setValue("");
              }
            }
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(tabName, "entry")) {
            FollowTopicBinding entryBinding = (FollowTopicBinding) ((FollowTopicBaseFragment) target).binding;
            if (entryBinding == null) {
              entryBinding = (FollowTopicBinding) fallback;
            }
            entryBinding.viewPager.setCurrentItem(0, false);

            MainViewModel entryViewModel = ((FollowTopicBaseFragment) target).getMainActivityViewModel();
            if (entryViewModel != null) {
              androidx.lifecycle.MutableLiveData entryEvent = entryViewModel.entryActionEvent;
              if (entryEvent != null) {
                entryEvent.setValue("");
              }
            }
          }
        }
        return;
      case 3:
        // The first part names the tab and an optional second part goes to entryActionEvent;
        // "tab-x" selects "tab" and posts "x".
        List parts = kotlin.text.StringsKt.split((String) obj, new String[]{"-"}, false, 0);
        HomeFragment homeFragment = (HomeFragment) target;
        TabPagerAdapter tabPagerAdapter = homeFragment.pagerAdapter;
        int indexOf = (tabPagerAdapter == null ? null : tabPagerAdapter).items.indexOf(parts.get(0));
        if (parts.size() > 1) {
          MainViewModel homeViewModel = homeFragment.getMainActivityViewModel();
          if (homeViewModel != null) {
            androidx.lifecycle.MutableLiveData homeEvent = homeViewModel.entryActionEvent;
            if (homeEvent != null) {
              // The event is posted before the page is switched.
              homeEvent.setValue(parts.get(1));
            }
          }
        }
        // A tab name not in the adapter falls back to the first page.
        if (indexOf != -1) {
          FragmentBinding3 homeBinding = (FragmentBinding3) homeFragment.binding;
          if (homeBinding == null) {
            homeBinding = (FragmentBinding3) fallback;
          }
          homeBinding.viewPager.setCurrentItem(indexOf, false);
          return;
        }
        FragmentBinding3 firstTabBinding = (FragmentBinding3) homeFragment.binding;
        if (firstTabBinding == null) {
          firstTabBinding = (FragmentBinding3) fallback;
        }
        firstTabBinding.viewPager.setCurrentItem(0, false);
        return;
      case 4:
        ViewState imageViewState = (ViewState) obj;
        kotlin.jvm.functions.Function1 resultCallback = ImageViewerNewApiActivity.sharedHolder;
        ViewStatus imageStatus = imageViewState.getStatus();
        ImageViewerNewApiActivity imageViewerNewApiActivity = (ImageViewerNewApiActivity) target;
        // On success the shared callback, if any, gets retryCount and the activity closes; any
        // other status shows the message as a long toast and stays open.
        if (imageStatus == viewStatus) {
          kotlin.jvm.functions.Function1 callback = ImageViewerNewApiActivity.sharedHolder;
          if (callback != null) {
            UserImageState currentState = imageViewerNewApiActivity.viewModel;
            if (currentState != null) {
              imageState = currentState;
            }
            callback.invoke(imageState.retryCount);
          }
          imageViewerNewApiActivity.finish();
          return;
        }
        Toast.makeText(imageViewerNewApiActivity, imageViewState.getMessage(), 1).show();
        return;
      case 5:
        ViewState loginState = (ViewState) obj;
        LoginFragment loginFragment = (LoginFragment) target;
        loginFragment.handleViewState(loginState, true);
        // Ordinal 0 with data continues the login flow; ordinal 0 without data and ordinal 2 show
        // the message; other ordinals only go through handleViewState.
        int ordinal = loginState.getStatus().ordinal();
        if (ordinal != 0) {
          if (ordinal == 2) {
            loginState.toString();
            loginFragment.showErrorDialog(loginState.getMessage());
            return;
          }
          return;
        } else if (loginState.getData() == null) {
          loginFragment.showErrorDialog(loginState.getMessage());
          return;
        } else {
          GetTokenResponse getTokenResponse = (GetTokenResponse) loginState.getData();
          Objects.toString(getTokenResponse);
          // Email confirmation is checked before auth-app confirmation; only when neither is
          // required does the login complete here.
          if (getTokenResponse.getRequireEmailConfirmation()) {
            BaseSearchViewModel loginViewModel = loginFragment.viewModel;
            ((LoginViewModel) (loginViewModel == null ? null : loginViewModel)).loginState.k(ViewState.Companion.emptyList());
            androidx.navigation.e navController = DateUtils.findNavController(loginFragment);
            if (navController != null) {
              Bundle bundle = new Bundle();
              bundle.putString("openFrom", "login");
              // openFrom tells the verification screen it was reached from login.
              navController.m(R.id.action_loginFragment_to_verificationCodeInputFragment, bundle, null);
              return;
            }
            return;
          } else if (getTokenResponse.getRequireAuthAppConfirmation()) {
            BaseSearchViewModel loginViewModel = loginFragment.viewModel;
            ((LoginViewModel) (loginViewModel == null ? null : loginViewModel)).loginState.k(ViewState.Companion.emptyList());
            androidx.navigation.e navController = DateUtils.findNavController(loginFragment);
            if (navController != null) {
              navController.m(R.id.action_loginFragment_to_setupAuthAppFragment,
                  BundleFactory2.bundleOf(new Pair(NavKeys.setupModeKey, "ENABLE_2FA")), null);
              return;
            }
            return;
          } else {
            getTokenResponse.getTokenType();
            loginFragment.refreshAfterLogin();
            return;
          }
        }
      case 6:
        String value = (String) obj;
        // An empty value is ignored.
        if (value.length() != 0) {
          MainViewModel mainViewModel = (MainViewModel) target;
          PushListenerState pushListenerState = mainViewModel.messageHelper;
          // A fetch starts only while the listener state is enabled and the value differs from
          // lastKey; both result callbacks are bound to this value.
          if (pushListenerState.enabled && !kotlin.jvm.internal.Intrinsics.areEqual(pushListenerState.lastKey, value)) {
            RxFlow request = mainViewModel.billingHelper.fetch(value, false);
            ViewModelCallback loadCallback = new ViewModelCallback(mainViewModel, 10);
            RxFlow scheduled = request.peek(new TaskCallbackDispatcher(loadCallback, 27))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
            KeyedCallback successCallback = new KeyedCallback(mainViewModel, value, 1);
            TaskCallbackDispatcher taskCallbackDispatcher = new TaskCallbackDispatcher(successCallback, 28);
            KeyedCallback errorCallback = new KeyedCallback(mainViewModel, value, 2);
            TaskCallbackDispatcher errorDispatcher = new TaskCallbackDispatcher(errorCallback, 29);
            ActionCallback actionCallback = ThreadPool.emptyAction;
            LambdaSubscriber lambdaSubscriber = new LambdaSubscriber(taskCallbackDispatcher, errorDispatcher, actionCallback);
            scheduled.subscribe(lambdaSubscriber);
            // The subscriber is kept in disposables so it can be cleared with the view model's
            // other subscriptions.
            mainViewModel.disposables.add(lambdaSubscriber);
          }
          PushListenerState currentListenerState = mainViewModel.messageHelper;
          currentListenerState.getClass();
          // The key is recorded and refresh runs even when the fetch above was skipped because
          // listening is disabled.
          if (!value.equals("") && !value.equals(currentListenerState.lastKey)) {
            currentListenerState.keys.put(value, Boolean.TRUE);
            currentListenerState.refresh();
            return;
          }
          return;
        }
        return;
      case 7:
        Integer num = (Integer) obj;
        PerfectSearchBinding searchBinding = (PerfectSearchBinding) ((PerfectSearchFragment) target).binding;
        if (searchBinding == null) {
          searchBinding = (PerfectSearchBinding) fallback;
        }
        // When no tab comes back for this index, nothing is selected.
        TabLayout.Tab tab = searchBinding.tabLayout.getTabAt(num.intValue());
        if (tab != null) {
          tab.select();
          return;
        }
        return;
      case 8:
        ViewState preferencesViewState = (ViewState) obj;
        PreferencesFragment preferencesFragment = (PreferencesFragment) target;
        preferencesFragment.handleViewState(preferencesViewState, false);
        int preferencesOrdinal = preferencesViewState.getStatus().ordinal();
        // Ordinal 2 shows the message and leaves the screen; ordinal 0 refreshes the controls;
        // other statuses only go through handleViewState.
        if (preferencesOrdinal != 0) {
          if (preferencesOrdinal == 2) {
            preferencesFragment.showMainMessage(preferencesViewState.getMessage(), true);
            preferencesFragment.popBackStack();
            return;
          }
          return;
        }
        BaseSearchViewModel baseSearchViewModel = preferencesFragment.viewModel;
        // The preferences come from the view model's stored state, not from the state just
        // delivered.
        ViewState savedState = (ViewState) ((PreferencesViewModel) (baseSearchViewModel == null ? null : baseSearchViewModel)).preferencesState.getValue();
        PreferencesBinding prefsBinding;
        if (savedState != null) {
          EksiPreferences eksiPreferences = (EksiPreferences) savedState.getData();
          if (eksiPreferences != null) {
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            prefsBinding.skipTrashSwitch.setChecked(eksiPreferences.getSkipTrash());
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            prefsBinding.seylerDisallowSwitch.setChecked(eksiPreferences.getSeylerDisallow());
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            prefsBinding.penaDisallowSwitch.setChecked(eksiPreferences.getPenaDisallow());
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            prefsBinding.subscriptionBadgeSwitch.setChecked(!eksiPreferences.getHideSubscriptionStatusBadge());
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            prefsBinding.linkInAppSwitch.setChecked(eksiPreferences.isLinkOpenInApp());
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            // Page sizes come in steps of 25: 25 selects tab 0, 50 tab 1, 75 tab 2.
            TabLayout.Tab pageSizeTab = prefsBinding.pageSizeTabs.getTabAt((eksiPreferences.getIndexPageSize() / 25) - 1);
            if (pageSizeTab != null) {
              pageSizeTab.select();
            }
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            // The spinner listener is detached before the restored selection is set and
            // re-attached below, so setSelection is not taken as a user change.
            prefsBinding.messagingSpinner.setOnItemSelectedListener(null);
            // Spinner position: 3 when messaging is disabled, otherwise 2 if caylaks may send, 1
            // if only buddies may, else 0.
            if (!eksiPreferences.getMessagingDisabled()) {
              if (eksiPreferences.getCaylaksCanSendMessage()) {
                i = 2;
              } else if (eksiPreferences.getOnlyBuddiesCanSendMessage()) {
                i = 1;
              } else {
                i = 0;
              }
            }
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            prefsBinding.messagingSpinner.setSelection(i, false);
            preferencesFragment.updateMessageDescription(i);
          }
        }
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        // Switch listeners are attached only after the stored values were applied above, so
        // restoring them does not fire the fragment's change handlers.
        prefsBinding.skipTrashSwitch.setOnCheckedChangeListener(preferencesFragment);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        prefsBinding.seylerDisallowSwitch.setOnCheckedChangeListener(preferencesFragment);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        prefsBinding.penaDisallowSwitch.setOnCheckedChangeListener(preferencesFragment);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        prefsBinding.subscriptionBadgeSwitch.setOnCheckedChangeListener(preferencesFragment);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        prefsBinding.linkInAppSwitch.setOnCheckedChangeListener(preferencesFragment);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        prefsBinding.messagingSpinner.setOnItemSelectedListener(preferencesFragment);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        TabLayout tabLayout = prefsBinding.pageSizeTabs;
        TabSelectionListener changeListener = preferencesFragment.changeListener;
        tabLayout.S.remove(changeListener);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = (PreferencesBinding) fallback;
        }
        prefsBinding.pageSizeTabs.a(changeListener);
        return;
      case 9:
        ViewState ratingState = (ViewState) obj;
        RatingPrompt ratingPrompt = (RatingPrompt) target;
        ratingPrompt.getClass();
        // Without response data the prompt texts are left as they are.
        UserAppRatingInfoResponse userAppRatingInfoResponse = (UserAppRatingInfoResponse) ratingState.getData();
        if (userAppRatingInfoResponse != null) {
          RatingPromptBinding promptBinding = (RatingPromptBinding) ratingPrompt.binding;
          promptBinding.titleText.setText(userAppRatingInfoResponse.getTitle());
          promptBinding.contentText.setText(userAppRatingInfoResponse.getContent());
          promptBinding.acceptButton.setText(userAppRatingInfoResponse.getAccept());
          promptBinding.ignoreButton.setText(userAppRatingInfoResponse.getIgnore());
          return;
        }
        return;
      case 10:
        ViewState searchState = (ViewState) obj;
        SearchUserFragment searchUserFragment = (SearchUserFragment) target;
        UserSearchBinding searchUserBinding = (UserSearchBinding) searchUserFragment.binding;
        if (searchUserBinding == null) {
          searchUserBinding = null;
        }
        // The list's initial state follows the status before the items are replaced.
        searchUserBinding.recyclerView.setDefaultAdapterInitalState(searchState.getStatus());
        EntryHelper userSearchAdapter = searchUserFragment.searchAdapter;
        if (userSearchAdapter != null) {
          searchAdapter = userSearchAdapter;
        }
        List users = (List) searchState.getData();
        ArrayList adapterItems = searchAdapter.items;
        // Items are always cleared, so a null or empty result leaves the adapter empty.
        adapterItems.clear();
        if (users != null && !users.isEmpty()) {
          adapterItems.addAll(users);
        }
        searchAdapter.notifyDataSetChanged();
        return;
      case 11:
        List statistics = (List) obj;
        CommentAdapter listAdapter = ((StatisticSimpleListFragment) target).adapter;
        if (listAdapter != null) {
          commentAdapter = listAdapter;
        }
        // The delivered list is assigned as is, so the adapter shares it with the caller.
        commentAdapter.items = statistics;
        commentAdapter.notifyDataSetChanged();
        return;
      default:
        // Only true acts: the result event gets false, this screen is popped, then topic detail
        // opens with the topic, an empty extra and its title.
        if (((Boolean) obj).booleanValue()) {
          TopicCreateFragment topicCreateFragment = (TopicCreateFragment) target;
          androidx.lifecycle.MutableLiveData resultEvent = DateUtils.getResultEvent(topicCreateFragment);
          if (resultEvent != null) {
            resultEvent.setValue(Boolean.FALSE);
          }
          topicCreateFragment.popBackStack();
          String topicKey = NavKeys.topicKey;
          BaseSearchViewModel topicViewModel = topicCreateFragment.viewModel;
          TopicResponse createdTopic = ((TopicState) (topicViewModel != null ? topicViewModel : null)).topic;
          Pair pair = new Pair(topicKey, createdTopic == null ? null : createdTopic);
          Pair extraPair = new Pair(NavKeys.extraKey, "");
          String titleKey = NavKeys.titleKey;
          TopicResponse topicResponse = ((TopicState) (topicViewModel == null ? null : topicViewModel)).topic;
          if (topicResponse != null) {
            data = topicResponse;
          }
          String title = data.getTitle();
          BaseFragment.openScreen(topicCreateFragment, R.id.action_home_to_topic_detail,
              BundleFactory2.bundleOf(pair, extraPair, new Pair(titleKey, title)), 4);
          return;
        }
        return;
    }
  }
}
