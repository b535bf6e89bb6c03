/*
 * Dispatches LiveData emissions to one screen, chosen by `kind`, where `target` is that screen and
 * the emitted value is cast to whatever that kind expects. Kinds 0, 1 and 5 react to ViewState
 * results from the email, password and login forms. Kinds 2, 3 and 7 switch pager tabs from a
 * string or an index, and kind 4 finishes or warns in the image viewer. Kinds 10 and 11 refresh
 * list adapters, while kinds 6, 8, 9 and any other unlisted value fall to the default branch,
 * which treats the value as a Boolean topic-created signal.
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

public final class StateObserver implements Observer {
  /**
   * Any kind that has no case of its own reaches the default branch, so its target must be a
   * TopicCreateFragment and its values Booleans.
   */
  public final int kind;
  public final Object target;

  public StateObserver(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = 3;
    // SUCCESS is the status that kinds 0, 1 and 4 compare against to decide whether to leave the
    // screen.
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
        // The fragment sees every status through handleViewState with false, and only SUCCESS also
        // pops the back stack.
        changeEmailFragment.handleViewState(viewState, false);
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
        // An empty string is the no-op value. "fav" selects page 1, "entry" selects page 0, and
        // any other string is ignored.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(tabName, "")) {
          if (kotlin.jvm.internal.Intrinsics.areEqual(tabName, "fav")) {
            BaseTabbedPagerBinding favBinding = (BaseTabbedPagerBinding) ((FollowTopicBaseFragment) target).binding;
            if (favBinding == null) {
              favBinding = (BaseTabbedPagerBinding) fallback;
            }
            // Passing false jumps straight to the page without a scroll animation.
            favBinding.viewPager.setCurrentItem(1, false);

            MainViewModel favViewModel = ((FollowTopicBaseFragment) target).getMainActivityViewModel();
            if (favViewModel != null) {
              androidx.lifecycle.MutableLiveData favEvent = favViewModel.entryActionEvent;
              if (favEvent != null) {
                // After switching pages, the shared entryActionEvent is set to an empty string,
                // the same value this branch ignores.
                favEvent.setValue("");
              }
            }
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(tabName, "entry")) {
            BaseTabbedPagerBinding entryBinding = (BaseTabbedPagerBinding) ((FollowTopicBaseFragment) target).binding;
            if (entryBinding == null) {
              entryBinding = (BaseTabbedPagerBinding) fallback;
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
        // Splits on "-" with no limit. For example, "news-42" gives the tab key "news", which is
        // looked up in the adapter items, and "42", which is posted to entryActionEvent.
        List parts = kotlin.text.StringsKt.split((String) obj, new String[]{"-"}, false, 0);
        HomeFragment homeFragment = (HomeFragment) target;
        TabPagerAdapter tabPagerAdapter = homeFragment.pagerAdapter;
        // indexOf returns -1 for a key the adapter does not list, and that case falls back to the
        // first tab below.
        int indexOf = tabPagerAdapter.items.indexOf(parts.get(0));
        if (parts.size() > 1) {
          MainViewModel homeViewModel = homeFragment.getMainActivityViewModel();
          if (homeViewModel != null) {
            androidx.lifecycle.MutableLiveData homeEvent = homeViewModel.entryActionEvent;
            if (homeEvent != null) {
              // The second part is posted before the tab switch, and only when the split produced
              // more than one part.
              homeEvent.setValue(parts.get(1));
            }
          }
        }
        if (indexOf != -1) {
          FragmentHomeBinding homeBinding = (FragmentHomeBinding) homeFragment.binding;
          if (homeBinding == null) {
            homeBinding = (FragmentHomeBinding) fallback;
          }
          homeBinding.viewpager.setCurrentItem(indexOf, false);
          return;
        }
        FragmentHomeBinding firstTabBinding = (FragmentHomeBinding) homeFragment.binding;
        if (firstTabBinding == null) {
          firstTabBinding = (FragmentHomeBinding) fallback;
        }
        firstTabBinding.viewpager.setCurrentItem(0, false);
        return;
      case 4:
        ViewState imageViewState = (ViewState) obj;
        kotlin.jvm.functions.Function1 resultCallback = ImageViewerNewApiActivity.sharedHolder;
        ViewStatus imageStatus = imageViewState.getStatus();
        ImageViewerNewApiActivity imageViewerNewApiActivity = (ImageViewerNewApiActivity) target;
        // On success the shared callback, if any, gets retryCount and the activity closes; any
        // other status shows its message, if it has one, as a long toast and stays open.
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
        if (imageViewState.getMessage() != null) {
          Toast.makeText(imageViewerNewApiActivity, imageViewState.getMessage(), 1).show();
        }
        return;
      case 5:
        ViewState loginState = (ViewState) obj;
        LoginFragment loginFragment = (LoginFragment) target;
        // The login form handles every status through handleViewState with true before the
        // branches below run.
        loginFragment.handleViewState(loginState, true);
        // Ordinal 0 processes the token response and ordinal 2 shows the message in an error
        // dialog. Any other ordinal stops after handleViewState.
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
          // Email confirmation is checked before auth-app confirmation, so a response requiring
          // both goes to the verification code screen. Both paths first reset externalLoginMapper
          // to an empty-list state.
          if (getTokenResponse.getRequireEmailConfirmation()) {
            BaseSearchViewModel loginViewModel = loginFragment.viewModel;
            ((FacebookLoginPresenter) loginViewModel).externalLoginMapper.setValue(ViewState.Companion.emptyList());
            androidx.navigation.NavController navController = DateUtils.findNavController(loginFragment);
            if (navController != null) {
              Bundle bundle = new Bundle();
              // The verification screen is told it was opened from login.
              bundle.putString("openFrom", "login");
              navController.navigate(R.id.action_loginFragment_to_verificationCodeInputFragment, bundle, null);
              return;
            }
            return;
          } else if (getTokenResponse.getRequireAuthAppConfirmation()) {
            BaseSearchViewModel loginViewModel = loginFragment.viewModel;
            ((FacebookLoginPresenter) loginViewModel).externalLoginMapper.setValue(ViewState.Companion.emptyList());
            androidx.navigation.NavController navController = DateUtils.findNavController(loginFragment);
            if (navController != null) {
              // The auth app setup screen is opened with navigation type ENABLE_2FA.
              navController.navigate(R.id.action_loginFragment_to_setupAuthAppFragment,
                  BundleFactory2.bundleOf(new Pair(BundleKeys.KEY_NAVIGATION_TYPE, "ENABLE_2FA")), null);
              return;
            }
            return;
          } else {
            getTokenResponse.getTokenType();
            // With neither confirmation required, the login is complete and the fragment
            // refreshes.
            loginFragment.refreshAfterLogin();
            return;
          }
        }
      case 7:
        Integer num = (Integer) obj;
        PerfectSearchBinding searchBinding = (PerfectSearchBinding) ((PerfectSearchFragment) target).binding;
        if (searchBinding == null) {
          searchBinding = (PerfectSearchBinding) fallback;
        }
        // getTabAt returns null for an out-of-range index, and in that case no tab is selected.
        TabLayout.Tab tab = searchBinding.tabLayout.getTabAt(num.intValue());
        if (tab != null) {
          tab.select();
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
        // The list's default state follows the emitted status before its items are replaced.
        searchUserBinding.recyclerView.setDefaultAdapterInitalState(searchState.getStatus());
        EntryHelper userSearchAdapter = searchUserFragment.searchAdapter;
        if (userSearchAdapter != null) {
          searchAdapter = userSearchAdapter;
        }
        List users = (List) searchState.getData();
        ArrayList adapterItems = searchAdapter.items;
        // The items are replaced in place: they are cleared first, so null or empty data leaves an
        // empty list, and notifyDataSetChanged then rebinds every row.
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
        // The adapter takes the emitted list reference itself, not a copy.
        commentAdapter.items = statistics;
        commentAdapter.notifyDataSetChanged();
        return;
      default:
        // False does nothing. True resets the result event to FALSE and pops this screen, then
        // opens topic detail with the created topic, an empty text, and the topic's title.
        if (((Boolean) obj).booleanValue()) {
          TopicCreateFragment topicCreateFragment = (TopicCreateFragment) target;
          androidx.lifecycle.MutableLiveData resultEvent = DateUtils.getResultEvent(topicCreateFragment);
          if (resultEvent != null) {
            resultEvent.setValue(Boolean.FALSE);
          }
          topicCreateFragment.popBackStack();
          String topicKey = BundleKeys.TOPIC_RESPONSE;
          BaseSearchViewModel topicViewModel = topicCreateFragment.viewModel;
          TopicResponse createdTopic = ((TopicState) topicViewModel).topic;
          // The topic may be null here, but the title below is read from the same topic.
          Pair pair = new Pair(topicKey, createdTopic == null ? null : createdTopic);
          Pair extraPair = new Pair(BundleKeys.TEXT, "");
          String titleKey = BundleKeys.TITLE;
          TopicResponse topicResponse = ((TopicState) topicViewModel).topic;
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
