package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;

import java.util.List;

/**
 * The pages of the followers/following tab screen: one user follow list per tab title, for
 * username. The first tab lists the user's followers (list mode 5), the second the users they
 * follow (list mode 1); both modes drop the list's own toolbar, as the tab screen has one.
 */
public final class UserListFollowAdapter extends FragmentStateAdapter {
    public final List<String> titles;
    public final String username;

    public UserListFollowAdapter(@NonNull Fragment fragment, List<String> titles, String username) {
        super(fragment);
        this.titles = titles;
        this.username = username;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putString(BundleKeys.USERNAME, username);
        args.putInt(BundleKeys.FILTER_MODE, position == 0 ? 5 : 1);
        UserFollowListFragment page = new UserFollowListFragment();
        page.setArguments(args);
        return page;
    }
}
