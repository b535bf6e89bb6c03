package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import com.lanvenor.eksisozluk.ui.statisticSimpleList.StatisticSimpleListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile's pages: each path ("user/nick/entries", ".../favorites", ".../likes") is an entry list
 * of that path, and the empty path is the user's statistics list.
 */
public final class ProfilePagerAdapter extends FragmentStateAdapter {
    public final List<String> pages;
    public final String nick;
    /** The pages made so far, in the order they were made. */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ProfilePagerAdapter(Fragment host, List<String> pages, String nick) {
        super(host);
        this.pages = pages;
        this.nick = nick;
    }

    @Override
    public Fragment createFragment(int position) {
        String path = pages.get(position);
        Bundle arguments = new Bundle();
        Fragment page;
        if (path.isEmpty()) {
            arguments.putString(BundleKeys.USERNAME, nick);
            page = new StatisticSimpleListFragment();
        } else {
            arguments.putString(BundleKeys.CONTENT_URL, path);
            page = new BasicEntryListFragment();
        }
        page.setArguments(arguments);
        fragments.add(page);
        return page;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
