package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Watches a RecyclerWithPagingView's adapter: every change of its items shows or hides the view's empty-list
 * container again (kind 1).
 */
public final class ListEmptyObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerWithPagingView view;
    public final int kind;

    public ListEmptyObserver(RecyclerWithPagingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        view.updateEmptyListVisibility();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        view.updateEmptyListVisibility();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        view.updateEmptyListVisibility();
    }
}
