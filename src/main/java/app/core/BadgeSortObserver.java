/*
 * Feeds badge lists from LiveData into the badge sort fragment, with kind choosing the target
 * list: kind 0 fills the user-badge adapter and reveals its section, and any other kind fills the
 * all-badges adapter, reveals that section and sets the info text's visibility. Both branches swap
 * the adapter's items in place and then reveal a section, so a section becomes visible only after
 * a non-empty list has arrived. An empty list changes neither the adapter nor any visibility.
 */
package app.core;

import android.view.View;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class BadgeSortObserver implements Observer {
    // Selects which of the merged observer bodies runs.
    public final int kind;
    public final BadgeSortFragment fragment;

    /**
     * Kind 0 selects the user-badge branch, and every other value selects the all-badges branch.
     */
    public BadgeSortObserver(BadgeSortFragment badgeSortFragment, int kind) {
        this.kind = kind;
        this.fragment = badgeSortFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // An empty list returns without touching the adapter, so the rows already shown
                // stay in place.
                if (!list.isEmpty()) {
                    BadgeSortFragment badgeSortFragment = this.fragment;
                    BadgeAdapter badgeAdapter = badgeSortFragment.userBadgeAdapter;
                    if (badgeAdapter == null) {
                        badgeAdapter = null;
                    }
                    ArrayList items = badgeAdapter.items;
                    // The backing list is cleared and refilled in place rather than replaced, and
                    // notifyDataSetChanged then redraws every row because no finer change is
                    // computed.
                    items.clear();
                    items.addAll(list);
                    badgeAdapter.notifyDataSetChanged();
                    BindingHolder binding = badgeSortFragment.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    ((BaseBadgeListBinding) binding).userBadgeRoot.setVisibility(View.VISIBLE);
                }
                break;
            default:
                List list2 = (List) obj;
                // Same rule as kind 0: an empty list leaves the all-badges section as it was.
                if (!list2.isEmpty()) {
                    BadgeSortFragment badgeSortFragment2 = this.fragment;
                    BadgeAdapter badgeAdapter2 = badgeSortFragment2.allBadgeAdapter;
                    if (badgeAdapter2 == null) {
                        badgeAdapter2 = null;
                    }
                    ArrayList items2 = badgeAdapter2.items;
                    items2.clear();
                    items2.addAll(list2);
                    badgeAdapter2.notifyDataSetChanged();
                    BindingHolder binding2 = badgeSortFragment2.binding;
                    if (binding2 == null) {
                        binding2 = null;
                    }
                    ((BaseBadgeListBinding) binding2).allBadgeRoot.setVisibility(View.VISIBLE);
                    BaseSearchViewModel baseSearchViewModel = badgeSortFragment2.viewModel;
                    // The info text is shown when the view model's isSameUser flag is true and
                    // hidden through AppUtils.hide when it is false.
                    if (((BadgeSortViewModel) baseSearchViewModel).isSameUser) {
                        BindingHolder binding3 = badgeSortFragment2.binding;
                        ((BaseBadgeListBinding) binding3).infoText.setVisibility(View.VISIBLE);
                    } else {
                        BindingHolder binding4 = badgeSortFragment2.binding;
                        AppUtils.hide(((BaseBadgeListBinding) binding4).infoText);
                    }
                }
                break;
        }
    }
}
