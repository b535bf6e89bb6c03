/*
 * Zero-argument function bound to a UserListFragment that starts one of two loads on the
 * fragment's view model, cast to BuddyListViewModel. Index 0 subscribes to the repository's entry
 * favoriters, starting from `lastUpdated`. Any other index subscribes to `createSource` after two
 * mapping steps. Both paths pass `subscribeFlow` a stream and a BuddyViewModelAction, and `invoke`
 * returns `UnitValue.INSTANCE`.
 */
package app.core;

import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;
import kotlin.jvm.functions.Function0;

public final class UserListInvoker implements Function0 {
    public final int index;
    public final UserListFragment fragment;

    public UserListInvoker(UserListFragment userListFragment, int i) {
        this.index = i;
        this.fragment = userListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BaseSearchViewModel baseSearchViewModel = this.fragment.viewModel;
                if (baseSearchViewModel == null) {
                    baseSearchViewModel = null;
                }
                // The fragment's view model must be a BuddyListViewModel; any other subtype throws
                // ClassCastException here.
                BuddyListViewModel buddyListViewModel = (BuddyListViewModel) baseSearchViewModel;
                buddyListViewModel.subscribeFlow(buddyListViewModel.repository.getEntryFavoriters(buddyListViewModel.lastUpdated).map(new MapperAdapter(11, new BuddyViewModelAction(buddyListViewModel, 4))), new BuddyViewModelAction(buddyListViewModel, 5));
                return UnitValue.INSTANCE;
            default:
                BaseSearchViewModel baseSearchViewModel2 = this.fragment.viewModel;
                if (baseSearchViewModel2 == null) {
                    baseSearchViewModel2 = null;
                }
                BuddyListViewModel buddyListViewModel2 = (BuddyListViewModel) baseSearchViewModel2;
                // The source is mapped by one adapter and then wrapped in an ObservableMap with a
                // second mapper before subscribing, so both transforms run in that order.
                buddyListViewModel2.subscribeFlow(new ObservableMap(buddyListViewModel2.createSource().map(new MapperAdapter(9, new BuddyViewModelAction(buddyListViewModel2, 2))), new MapperAdapter(10, new ResultTransformer2(buddyListViewModel2, 27)), 0), new BuddyViewModelAction(buddyListViewModel2, 3));
                return UnitValue.INSTANCE;
        }
    }
}
