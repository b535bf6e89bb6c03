package app.core;

import com.google.android.material.tabs.TabLayout;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;

/**
 * The advanced search's sort tabs: the selected tab's index becomes the view model's request (the
 * SortOrder the search sends).
 */
public final class PerfectSearchListener implements TabLayout.OnTabSelectedListener {
    public final PerfectSearchFragment fragment;
    public final int kind;

    public PerfectSearchListener(PerfectSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((UserProfileDraft) fragment.viewModel).request.setValue(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
