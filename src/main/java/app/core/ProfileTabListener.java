package app.core;

import com.google.android.material.tabs.TabLayout;
import com.lanvenor.eksisozluk.base.BaseFragment;

/**
 * Keeps the profile's selected page in its view model (retryCount holds the page index), so the
 * screen opens on it again. Kind 2 is the older profile screen, 3 the current one.
 */
public final class ProfileTabListener implements TabLayout.OnTabSelectedListener {
    public final BaseFragment fragment;
    public final int kind;

    public ProfileTabListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((UserProfileViewModel) fragment.viewModel).retryCount = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
