/*
 * Finds the tab's navigation host through the item-id-to-tag map and the fragment manager, then
 * resets that host's own back stack, leaving the other tabs untouched.
 */
package app.core;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Tapping the tab that is already selected returns its navigation host to the graph's start
 * destination and reports the tab's item id to the given live data.
 */
public final class BottomNavReselectListener implements NavigationBarView.OnItemReselectedListener {
    public final SparseArray<String> tagIds;
    public final FragmentManager fragmentManager;
    public final MutableLiveData reselected;
    public final int kind;

    public BottomNavReselectListener(SparseArray<String> tagIds, FragmentManager fragmentManager,
            MutableLiveData reselected, int kind) {
        this.tagIds = tagIds;
        this.fragmentManager = fragmentManager;
        this.reselected = reselected;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNavigationItemReselected(MenuItem item) {
        NavHostFragment host = (NavHostFragment) fragmentManager.findFragmentByTag(tagIds.get(item.getItemId()));
        // If no host is found under the tab's tag, nothing is reset and nothing is reported.
        if (host == null) return;
        NavController controller = host.getNavController();
        // Passing false keeps the start destination on the stack, so the tab shows its first
        // screen instead of an empty host.
        controller.popBackStack(controller.getGraph().getStartDestinationId(), false);
        // setValue has to run on the main thread; when no live data was given, the reset happens
        // silently.
        if (reselected != null) reselected.setValue(item.getItemId());
    }
}
