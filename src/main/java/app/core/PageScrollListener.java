package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

/**
 * Keeps the trash's page bar on the page being read while the list scrolls: the page of the last
 * row in sight, pageSize rows a page, out of pageCount pages.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final TrashEntryFragment fragment;
    public final int pageCount;
    public final int kind;

    public PageScrollListener(TrashEntryFragment fragment, int pageCount, int kind) {
        this.fragment = fragment;
        this.pageCount = pageCount;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ListViewModel viewModel = (ListViewModel) fragment.viewModel;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (viewModel.pageSize <= 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int firstPage = viewModel.viewState.page;
        int page = Math.min(pageCount, firstPage + Math.max(position, 0) / viewModel.pageSize);
        if (page != viewModel.viewState.currentPage) {
            viewModel.viewState.currentPage = page;
            fragment.updatePageState(pageCount);
        }
    }
}
