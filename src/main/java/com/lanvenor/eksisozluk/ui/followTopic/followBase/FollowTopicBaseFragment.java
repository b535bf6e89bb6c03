/*
 * Shows the followed-topics tab as a two-page tabbed pager when the user session reports a login,
 * and shows a force-login panel instead when it does not. Each time the fragment resumes, onResume
 * picks which of the two is visible. It builds the pager through initViews only the first time,
 * which it detects by the pager having no adapter yet. observeViewModel subscribes to the main
 * view model's entry action event only for a logged-in session, and ties the subscription to the
 * view lifecycle.
 */
package com.lanvenor.eksisozluk.ui.followTopic.followBase;

import app.core.AppInfo;
import app.core.AppUtils;
import app.core.DefaultViewState;
import app.core.EntryListPagerAdapter;
import app.core.BaseTabbedPagerBinding;
import app.core.MultiTaskCallback;
import app.core.StateObserver;
import app.core.ViewPagerHelper;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayoutMediator;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import java.util.ArrayList;

public final class FollowTopicBaseFragment extends BaseFragment<BaseTabbedPagerBinding, DefaultViewState> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_follow_topic;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Uygulamadan çıkış yapılmış ise
        AppInfo appInfo = this.userSession;
        // When logged out, the tab strip and pager are hidden but an adapter that is already set
        // is kept, so a later login shows the existing pages without rebuilding them.
        if (!appInfo.isLoggedIn()) {

            String forceLoginText = getString(R.string.forceLoginFollowTabDescText);

            bindForceLoginView(forceLoginText, ((BaseTabbedPagerBinding) this.binding).forceLoginView);
            AppUtils.hide(((BaseTabbedPagerBinding) this.binding).tabContainer);
            AppUtils.hide(((BaseTabbedPagerBinding) this.binding).pagerContainer);
        }
        // User zaten loginse
        else {

            AppInfo appInfo2 = this.userSession;

            if (appInfo2.isLoggedIn()) {
                // A null adapter marks that initViews has not built the pager yet; calling it
                // again would create a second adapter and attach a second tab mediator.
                if (((BaseTabbedPagerBinding) this.binding).viewPager.getAdapter() == null) {
                    initViews();
                }
                ((BaseTabbedPagerBinding) this.binding).tabContainer.setVisibility(View.VISIBLE);
                ((BaseTabbedPagerBinding) this.binding).pagerContainer.setVisibility(View.VISIBLE);
                BaseFragment.hideLayoutRoot(((BaseTabbedPagerBinding) this.binding).forceLoginView);
            }
        }
    }

    @Override
    public final void observeViewModel() {
        // Giriş yapılmış ise
        AppInfo appInfo = this.userSession;
        // A logged-out session registers no observer, so a login that happens within the same view
        // is not subscribed until observeViewModel runs again.
        if (appInfo.isLoggedIn()) {
            MainViewModel mainActivityViewModel = getMainActivityViewModel();
            if (mainActivityViewModel != null) {
                MutableLiveData entryActionEvent = mainActivityViewModel.entryActionEvent;
                if (entryActionEvent != null) {
                    entryActionEvent.observe(getViewLifecycleOwner(), new StateObserver(this, 2));
                }
            }
        }
    }

    @Override
    public final void initViews() {

        // Giriş yapılmamış ise
        AppInfo appInfo = this.userSession;
        // Returning before an adapter is set leaves onResume's null-adapter check true, so the
        // pager is built on the first resume after a login.
        if (!appInfo.isLoggedIn()) return;


        // The order of this list sets the order of the two titles handed to the adapter: the entry
        // feed first, favourites second.
        ArrayList<String> list = new ArrayList<>();
        list.add("feed/entry");
        list.add("feed/favorites");

        EntryListPagerAdapter entryListPagerAdapter = new EntryListPagerAdapter(this);
        entryListPagerAdapter.titles = list;

        // The pager's first child is its RecyclerView; over-scroll glow is switched off on it, and
        // its item view cache is sized to the list (2), so both pages keep their views while
        // swiping instead of being recycled.
        ViewPagerHelper.disableOverScroll(ViewPagerHelper.getRecyclerView(((BaseTabbedPagerBinding) this.binding).viewPager));
        ((RecyclerView) ((BaseTabbedPagerBinding) this.binding).viewPager.getChildAt(0)).setItemViewCacheSize(list.size());
        ((BaseTabbedPagerBinding) this.binding).viewPager.setAdapter(entryListPagerAdapter);

        // The mediator reads the pager's adapter when attach runs, so this must come after
        // setAdapter; attaching earlier fails.
        new TabLayoutMediator(((BaseTabbedPagerBinding) this.binding).tabLayout, ((BaseTabbedPagerBinding) this.binding).viewPager, new MultiTaskCallback(4)).attach();
    }
}
