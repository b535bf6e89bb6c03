/*
 * Reacts to every change of the fragment back stack, using state it shares with the code that
 * registers it. The Kotlin Ref boxes are read again at each call, so the listener sees any later
 * change the owner makes to the flag or the item id. The tab check runs first, then the
 * destination check.
 */
package app.core;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Ref;

/**
 * When Back has popped the first tab's entry off the fragment back stack while another tab was
 * shown, selects the first tab again; a selected controller that lost its destination is sent
 * back to its graph.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Ref.BooleanRef isOnFirstTab;
    public final FragmentManager fragmentManager;
    public final String firstTag;
    public final BottomNavigationView bottomNav;
    public final Ref.IntRef firstItemId;
    public final MutableLiveData<NavController> selectedController;

    public BackStackListener(Ref.BooleanRef isOnFirstTab, FragmentManager fragmentManager, String firstTag,
            BottomNavigationView bottomNav, Ref.IntRef firstItemId, MutableLiveData<NavController> selectedController) {
        this.isOnFirstTab = isOnFirstTab;
        this.fragmentManager = fragmentManager;
        this.firstTag = firstTag;
        this.bottomNav = bottomNav;
        this.firstItemId = firstItemId;
        this.selectedController = selectedController;
    }

    @Override
    public void onBackStackChanged() {
        // Both must hold: the user is on another tab, and no back stack entry is named firstTag,
        // so the first tab's entry has been popped.
        if (!isOnFirstTab.element && !isOnBackStack()) {
            bottomNav.setSelectedItemId(firstItemId.element);
        }
        NavController controller = selectedController.getValue();
        // getValue is null before any controller is set; a null destination means the controller
        // shows no screen.
        if (controller != null && controller.getCurrentDestination() == null) {
            // Navigating to the graph's own id enters the graph at its start destination.
            controller.navigate(controller.getGraph().getId());
        }
    }

    private boolean isOnBackStack() {
        // Every entry is scanned, not only the top one, because the first tab's entry may sit
        // beneath others.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            // A null firstTag matches no entry, so the method then returns false and the
            // reselection depends on the flag alone.
            if (firstTag != null && firstTag.equals(fragmentManager.getBackStackEntryAt(i).getName())) return true;
        }
        return false;
    }
}
