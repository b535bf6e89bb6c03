package app.core;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Ref;

/**
 * Switches the bottom navigation between the tabs' navigation hosts: the selected tab's host is
 * attached and made primary, the first tab's detached; leaving the first tab goes on the back stack
 * under the first tab's tag, so Back returns to it.
 */
public final class BottomNavSelectListener implements NavigationBarView.OnItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray<String> tagIds;
    public final Ref.ObjectRef<String> selectedTag;
    public final String firstTag;
    public final Ref.BooleanRef isOnFirstTab;
    public final MutableLiveData<NavController> selectedController;

    public BottomNavSelectListener(FragmentManager fragmentManager, SparseArray<String> tagIds,
            Ref.ObjectRef<String> selectedTag, String firstTag, Ref.BooleanRef isOnFirstTab,
            MutableLiveData<NavController> selectedController) {
        this.fragmentManager = fragmentManager;
        this.tagIds = tagIds;
        this.selectedTag = selectedTag;
        this.firstTag = firstTag;
        this.isOnFirstTab = isOnFirstTab;
        this.selectedController = selectedController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A transaction after onSaveInstanceState would throw; the selection is refused instead.
        if (fragmentManager.isStateSaved()) return false;
        String newTag = tagIds.get(item.getItemId());
        if (newTag == null || newTag.equals(selectedTag.element)) return false;

        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag(newTag);
        if (selected == null) return false;
        if (!newTag.equals(firstTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected);
            // Once the pop above has run, only the first tab's host is attached; detaching a host
            // that is already detached would attach it again when this is popped.
            Fragment first = fragmentManager.findFragmentByTag(firstTag);
            if (first != null) transaction.detach(first);
            transaction.addToBackStack(firstTag).setReorderingAllowed(true).commit();
        }
        selectedTag.element = newTag;
        isOnFirstTab.element = newTag.equals(firstTag);
        selectedController.setValue(selected.getNavController());
        return true;
    }
}
