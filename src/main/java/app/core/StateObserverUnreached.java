/*
 * Reacts to a LiveData value by kind, with target cast to the matching owner. Kind 6 takes a
 * non-empty key string on the main view model; it may start a background fetch for that key and
 * records the key in the push listener state. Kind 8 takes the preferences screen's view state,
 * fills the form from the view model's saved preferences and attaches the screen's listeners. Kind
 * 9 copies the rating prompt's texts from the response into its binding. Any other kind does
 * nothing.
 */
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
 * Cases of StateObserver that no screen builds (kinds 6, 8 and 9: the unread-sender fetch of the
 * main view model, the preferences screen of the Java version, the rating prompt), moved aside so
 * StateObserver compiles; they wait for the classes they name. Left out of the build.
 */
final class StateObserverUnreached {
  public final int kind;
  /**
   * The owner the case acts on; each case that does work casts it, so a target of the wrong type
   * throws ClassCastException.
   */
  public final Object target;

  StateObserverUnreached(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final void onChanged(Object obj) {
    // Messaging spinner index for case 8; it stays 3 when messaging is disabled.
    int i = 3;
    ViewStatus viewStatus = ViewStatus.SUCCESS;
    Object fallback = null;
    Object target = this.target;
    switch (this.kind) {
      case 6:
        String value = (String) obj;
        // An empty key does nothing at all.
        if (value.length() != 0) {
          MainViewModel mainViewModel = (MainViewModel) target;
          PushListenerState pushListenerState = mainViewModel.messageHelper;
          // The fetch starts only while the helper is enabled and the key differs from its
          // lastKey; for example, key "a" with lastKey "a" skips it.
          if (pushListenerState.enabled && !kotlin.jvm.internal.Intrinsics.areEqual(pushListenerState.lastKey, value)) {
            RxFlow request = mainViewModel.billingHelper.fetch(value, false);
            ViewModelCallback loadCallback = new ViewModelCallback(mainViewModel, 10);
            // ViewModelCallback kind 10 is attached with peek through dispatcher 27. The request
            // is then subscribed on the io scheduler, and its results are delivered on the
            // computation scheduler.
            RxFlow scheduled = request.peek(new TaskCallbackDispatcher(loadCallback, 27))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
            KeyedCallback successCallback = new KeyedCallback(mainViewModel, value, 1);
            TaskCallbackDispatcher taskCallbackDispatcher = new TaskCallbackDispatcher(successCallback, 28);
            KeyedCallback errorCallback = new KeyedCallback(mainViewModel, value, 2);
            TaskCallbackDispatcher errorDispatcher = new TaskCallbackDispatcher(errorCallback, 29);
            ActionCallback actionCallback = ThreadPool.emptyAction;
            // Success goes to KeyedCallback kind 1 and errors go to kind 2, both bound to the key;
            // completion runs the empty action.
            LambdaSubscriber lambdaSubscriber = new LambdaSubscriber(taskCallbackDispatcher, errorDispatcher, actionCallback);
            scheduled.subscribe(lambdaSubscriber);
            // Added to the view model's disposables, which hold the subscription from here on.
            mainViewModel.disposables.add(lambdaSubscriber);
          }
          PushListenerState currentListenerState = mainViewModel.messageHelper;
          // Throws NullPointerException if the helper is null.
          currentListenerState.getClass();
          // This does not depend on enabled: a new key is stored as true in keys and the helper is
          // refreshed even when no fetch was started, and lastKey is left as it is.
          if (!value.equals("") && !value.equals(currentListenerState.lastKey)) {
            currentListenerState.keys.put(value, Boolean.TRUE);
            currentListenerState.refresh();
            return;
          }
          return;
        }
        return;
      case 8:
        ViewState preferencesViewState = (ViewState) obj;
        PreferencesFragment preferencesFragment = (PreferencesFragment) target;
        // Every status first goes through the fragment's general view-state handling.
        preferencesFragment.handleViewState(preferencesViewState, false);
        int preferencesOrdinal = preferencesViewState.getStatus().ordinal();
        // Ordinal 2 shows the message and leaves the screen, ordinal 0 goes on to fill the form,
        // and any other ordinal stops here.
        if (preferencesOrdinal != 0) {
          if (preferencesOrdinal == 2) {
            preferencesFragment.showMainMessage(preferencesViewState.getMessage(), true);
            preferencesFragment.popBackStack();
            return;
          }
          return;
        }
        BaseSearchViewModel baseSearchViewModel = preferencesFragment.viewModel;
        // The form is filled from the view model's current preferencesState, not from the emitted
        // state; with no value or no data, only the listeners below are attached.
        ViewState savedState = (ViewState) ((PreferencesViewModel) baseSearchViewModel).preferencesState.getValue();
        PreferencesBinding prefsBinding;
        if (savedState != null) {
          EksiPreferences eksiPreferences = (EksiPreferences) savedState.getData();
          if (eksiPreferences != null) {
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            // The switches take their values here, before the lines below attach the fragment to
            // them as listener.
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
            // The badge switch shows the inverse of the flag: a hidden badge means unchecked.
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
            // Page sizes map to tabs in steps of 25: 25 gives tab 0, 50 gives tab 1 and 100 gives
            // tab 3. A size with no such tab, such as 0 giving index -1, leaves the selection
            // unchanged.
            TabLayout.Tab pageSizeTab = prefsBinding.pageSizeTabs.getTabAt((eksiPreferences.getIndexPageSize() / 25) - 1);
            if (pageSizeTab != null) {
              pageSizeTab.select();
            }
            prefsBinding = (PreferencesBinding) preferencesFragment.binding;
            if (prefsBinding == null) {
              prefsBinding = null;
            }
            // The spinner's listener is cleared before setSelection and set again below, so the
            // programmatic selection does not reach the fragment's handler.
            prefsBinding.messagingSpinner.setOnItemSelectedListener(null);
            if (!eksiPreferences.getMessagingDisabled()) {
              // When messaging is on, the flags are checked in order: CaylaksCanSendMessage gives
              // 2, else OnlyBuddiesCanSendMessage gives 1, else 0. For example, both flags true
              // gives 2.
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
            // The fragment's message description is updated for the same index.
            preferencesFragment.updateMessageDescription(i);
          }
        }
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = null;
        }
        // The fragment itself handles every switch and the spinner, and its changeListener handles
        // the tab changes.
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
        // changeListener is removed and added back on each success, after the saved size's tab has
        // been selected above.
        tabLayout.removeOnTabSelectedListener(changeListener);
        prefsBinding = (PreferencesBinding) preferencesFragment.binding;
        if (prefsBinding == null) {
          prefsBinding = (PreferencesBinding) fallback;
        }
        prefsBinding.pageSizeTabs.addOnTabSelectedListener(changeListener);
        return;
      case 9:
        ViewState ratingState = (ViewState) obj;
        RatingPrompt ratingPrompt = (RatingPrompt) target;
        ratingPrompt.getClass();
        UserAppRatingInfoResponse userAppRatingInfoResponse = (UserAppRatingInfoResponse) ratingState.getData();
        // Null data leaves the prompt's texts as they were.
        if (userAppRatingInfoResponse != null) {
          RatingPromptBinding promptBinding = (RatingPromptBinding) ratingPrompt.binding;
          // The title, the content and both button labels come straight from the response.
          promptBinding.titleText.setText(userAppRatingInfoResponse.getTitle());
          promptBinding.contentText.setText(userAppRatingInfoResponse.getContent());
          promptBinding.acceptButton.setText(userAppRatingInfoResponse.getAccept());
          promptBinding.ignoreButton.setText(userAppRatingInfoResponse.getIgnore());
          return;
        }
        return;
      default:
        return;
    }
  }
}
