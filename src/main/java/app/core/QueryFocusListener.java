package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;

/**
 * The search tab's query field losing focus while empty: the suggestions give way to the channel
 * list again.
 */
public final class QueryFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;
    public final int kind;

    public QueryFocusListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        FragmentSearchBinding binding = (FragmentSearchBinding) fragment.binding;
        if (!hasFocus && binding.searchView.getQuery().length() == 0) {
            binding.emptyListContainer.setVisibility(View.GONE);
            binding.mainListContainer.setVisibility(View.VISIBLE);
        }
    }
}
