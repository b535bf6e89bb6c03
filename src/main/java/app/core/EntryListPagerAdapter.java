/*
 * Supplies one page per string in titles. Each page is a BasicEntryListFragment whose arguments
 * carry that string under CONTENT_URL and an empty string under KEY_EXTRA. titles must be assigned
 * before the pager asks for its item count.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;

import java.util.ArrayList;

public final class EntryListPagerAdapter extends FragmentStateAdapter {
    public ArrayList titles;

    public EntryListPagerAdapter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public final Fragment createFragment(int position) {
        // position indexes titles directly, so a position at or past the list's size throws.
        String str = (String) this.titles.get(position);
        BasicEntryListFragment basicEntryListFragment = new BasicEntryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.CONTENT_URL, str);
        bundle.putString(BundleKeys.KEY_EXTRA, "");
        basicEntryListFragment.setArguments(bundle);
        return basicEntryListFragment;
    }

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }
}
