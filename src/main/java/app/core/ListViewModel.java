/*
 * View model for a paged list. It holds a response mapper, a view-state holder, a data source,
 * four job live-data fields, scroll state and page counters. setSelectedIndex is the one
 * operation, and it ties the selection to a reload of the current page.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;

public final class ListViewModel extends BaseSearchViewModel {
    public GeneralResponseMapper responseMapper;
    public TopicStateHolder viewState;
    public EntryDataSource adapter;
    public EventLiveData loadingJob;
    public EventLiveData refreshJob;
    public EventLiveData pendingJob;
    public EventLiveData retryJob;
    public ListScrollState scrollState;
    public int page;
    public int pageSize;

    /**
     * Stores the index on viewState, which must be set, then invalidates the TrashPage currently
     * in sourceLiveData so it reloads with the new selection. If no page has been published yet,
     * only the index is stored.
     */
    public final void setSelectedIndex(int item) {
        TopicStateHolder pool = this.viewState;
        if (pool == null) pool = null;
        pool.selectedIndex = item;
        BaseViewModel selectionState = (TrashPage) pool.sourceLiveData.getValue();
        if (selectionState == null) return;
        selectionState.invalidate();
    }
}
