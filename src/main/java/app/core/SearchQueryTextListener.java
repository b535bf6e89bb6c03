package app.core;

import androidx.appcompat.widget.SearchView;

import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;

/**
 * The user search's query field: each change looks the typed nick up (SearchHandler case 0); a
 * submitted query does the same and closes the keyboard.
 */
public final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final SearchView searchView;
    public final SearchUserFragment fragment;

    public SearchQueryTextListener(int kind, SearchView searchView, SearchUserFragment fragment) {
        this.kind = kind;
        this.searchView = searchView;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryTextChange(query);
        AppUtils.hideKeyboard(searchView);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        new SearchHandler((AutoCompleteViewModel) fragment.viewModel, 0).invoke(newText == null ? "" : newText);
        return true;
    }
}
