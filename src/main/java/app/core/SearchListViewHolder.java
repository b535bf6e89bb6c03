/*
 * Abstract view binding for a searchable paged list, holding the search view, the paging recycler
 * and a nested toolbar binding stored as searchHeader. It passes the value 1 to FragmentBinding
 * and adds no behaviour of its own.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public abstract class SearchListViewHolder extends FragmentBinding {
    public final RecyclerWithPagingView recyclerView;
    public final ToolbarLayoutBinding searchHeader;
    public final SearchView searchView;

    public SearchListViewHolder(DataBindingComponent dataBindingComponent, View view, ToolbarLayoutBinding lLLayoutLoadingBinding, RecyclerWithPagingView recyclerWithPagingView, SearchView searchView) {
        super(view, 1, dataBindingComponent);
        this.searchHeader = lLLayoutLoadingBinding;
        this.recyclerView = recyclerWithPagingView;
        this.searchView = searchView;
    }
}
