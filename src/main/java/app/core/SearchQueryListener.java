package app.core;


import androidx.appcompat.widget.SearchView;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * The search tab's query field: typing asks for suggestions (clearing the text clears them), a
 * submitted query goes where a tapped suggestion row goes (ClickDispatcher kind 7; position -1, as
 * it is no row).
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final SearchFragment fragment;
    public final SearchView searchView;

    public SearchQueryListener(int kind, SearchFragment fragment, SearchView searchView) {
        this.kind = kind;
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        new ClickDispatcher(fragment, 7).onItemClick(searchView, -1, query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
        viewModel.makeSearch(newText);
        if (StringsKt.isBlank(newText)) {
            viewModel.emptyLive.setValue(ViewState.Companion.success(new ArrayList<String>()));
        }
        return true;
    }
}
