/*
 * Kotlin Function0 callback bound to a BasicEntryListFragment, with kind choosing the action and
 * every branch returning UnitValue.INSTANCE. Kind 0 rewinds the fragment's paged list to page 1
 * and invalidates the current loader. Kind 2 asks the current loader to retry without touching the
 * page. Kind 1 and any other value set the ENTER/EXIT navigation animations on the fragment's main
 * controller. The list kinds reach the loader through the fragment's view model, its config and
 * that config's loadState.
 */
package app.core;

import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import kotlin.jvm.functions.Function0;

public final class EntryListCallback2 implements Function0 {
    /**
     * Any value outside 0, 1 and 2 behaves like 1.
     */
    public final int kind;
    public final BasicEntryListFragment fragment;

    public EntryListCallback2(BasicEntryListFragment fragment, int index) {
        this.kind = index;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BasicEntryListFragment basicEntryListFragment = this.fragment;
                BaseSearchViewModel baseSearchViewModel = basicEntryListFragment.viewModel;
                if (baseSearchViewModel == null) {
                    baseSearchViewModel = null;
                }
                // Requires the fragment's viewModel to be set and to be a SessionState. Its config
                // must also be set, because it is dereferenced right after this.
                TopicPagedList listViewModel = ((SessionState) baseSearchViewModel).config;
                if (listViewModel == null) {
                    listViewModel = null;
                }
                // The page counter is reset before the loader is invalidated, so whatever the
                // loader requests next already sees page 1.
                listViewModel.page = 1;
                EntryListLoader loader = (EntryListLoader) listViewModel.loadState.getValue();
                // When loadState holds no loader yet, only the page reset happens.
                if (loader != null) {
                    loader.invalidate();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 1:
                BasicEntryListFragment basicEntryListFragment2 = this.fragment;
                ActionBarHost actionBarHost = basicEntryListFragment2.getMainController();
                // When no main controller is returned, the animations are skipped and the callback
                // still returns normally.
                if (actionBarHost != null) {
                    actionBarHost.setAnimations(NavAnimations.ENTER, NavAnimations.EXIT);
                }
                return UnitValue.INSTANCE;
            case 2:
                BasicEntryListFragment basicEntryListFragment3 = this.fragment;
                BaseSearchViewModel baseSearchViewModel2 = basicEntryListFragment3.viewModel;
                if (baseSearchViewModel2 == null) {
                    baseSearchViewModel2 = null;
                }
                TopicPagedList entryListViewModel = ((SessionState) baseSearchViewModel2).config;
                if (entryListViewModel == null) {
                    entryListViewModel = null;
                }
                EntryListLoader retryLoader = (EntryListLoader) entryListViewModel.loadState.getValue();
                if (retryLoader != null) {
                    // Retry keeps the current page value, unlike kind 0, which resets it to 1
                    // before reloading.
                    retryLoader.retry();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            default:
                BasicEntryListFragment basicEntryListFragment4 = this.fragment;
                ActionBarHost actionBarHost2 = basicEntryListFragment4.getMainController();
                if (actionBarHost2 != null) {
                    actionBarHost2.setAnimations(NavAnimations.ENTER, NavAnimations.EXIT);
                }
                return UnitValue.INSTANCE;
        }
    }
}
