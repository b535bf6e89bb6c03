package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;

import kotlin.Pair;

/**
 * The choice made in the topic page's filter dialog (the şükela periods when sukela, the entry
 * filters otherwise): the list loads again from page 1 under the chosen key.
 */
public final class FilterListener implements EntryActionListener {
    public final EntryListFragment fragment;
    public final boolean sukela;

    public FilterListener(EntryListFragment fragment, boolean sukela) {
        this.fragment = fragment;
        this.sukela = sukela;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        Pair pair = (Pair) item;
        if (pair == null) {
            return;
        }
        // The dialog closes itself on an entry filter; a şükela period leaves it open.
        if (position == -3131241) {
            fragment.selectionDialog.dismiss();
        }
        ((TopicViewModel) fragment.viewModel).reload((String) pair.getFirst());
    }
}
