package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;

/**
 * The topic page's list scrolling: the pager bar shows once the list is scrolled to its end, and
 * only when the topic has more than one page.
 */
public final class EntryScrollListener extends RecyclerView.OnScrollListener {
    public final EntryListFragment fragment;
    public final int pageCount;
    public final int kind;

    public EntryScrollListener(EntryListFragment fragment, int pageCount, int kind) {
        this.fragment = fragment;
        this.pageCount = pageCount;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SearchToolbarHolder binding = (SearchToolbarHolder) fragment.binding;
        AppUtils.setVisible(binding.entryListPageLayout, pageCount > 1 && !recyclerView.canScrollVertically(1));
    }
}
