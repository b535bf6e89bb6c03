package app.core;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.common.customview.AppBarStateListener;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;

/**
 * The profile screens' header and pages: pulling to refresh is possible only while the header is
 * fully open, a refresh loads the user again, and the page tabs are named entries, favourites,
 * likes (the own profile, when the session may see them) and statistics.
 */
public final class ProfileListener implements AppBarStateListener, SwipeRefreshLayout.OnRefreshListener,
        TabLayoutMediator.TabConfigurationStrategy {
    public final BaseFragment fragment;
    public final boolean withLikes;

    public ProfileListener(BaseFragment fragment) {
        this(fragment, false);
    }

    public ProfileListener(BaseFragment fragment, boolean withLikes) {
        this.fragment = fragment;
        this.withLikes = withLikes;
    }

    @Override
    public void onStateChanged(ControllableAppBarLayout.State state) {
        SwipeRefreshLayout refreshLayout = fragment.binding instanceof ProfileHeaderViewHolder
                ? ((ProfileHeaderViewHolder) fragment.binding).swipeRefreshLayout
                : ((ProfileBinding) fragment.binding).refreshLayout;
        refreshLayout.setEnabled(state == ControllableAppBarLayout.State.EXPANDED);
    }

    @Override
    public void onRefresh() {
        ((UserProfileViewModel) fragment.viewModel).loadUser(true);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        int[] titles = withLikes
                ? new int[]{R.string.profileTabEntries, R.string.profileTabFavorites, R.string.profileTabLikes, R.string.profileTabStatistics}
                : new int[]{R.string.profileTabEntries, R.string.profileTabFavorites, R.string.profileTabStatistics};
        tab.setText(titles[Math.min(position, titles.length - 1)]);
    }
}
