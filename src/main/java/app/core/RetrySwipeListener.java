package app.core;

import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;

import kotlin.jvm.functions.Function0;

/**
 * The retry of the search tab's lists: kind 0 asks again for the suggestions of the query in the
 * field, kind 1 loads the channel list again.
 */
public final class RetrySwipeListener implements Function0<Object> {
    public final SearchFragment fragment;
    public final int kind;

    public RetrySwipeListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
        if (kind == 0) {
            viewModel.makeSearch(((FragmentSearchBinding) fragment.binding).searchView.getQuery().toString());
        } else {
            viewModel.getChannelList();
        }
        return UnitValue.INSTANCE;
    }
}
