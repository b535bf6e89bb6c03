package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import java.util.HashMap;

/**
 * The paging-source factory of an entry list (a topic's entries, or the entries of a path): each
 * create() builds a fresh EntryListLoader that starts at page and publishes it in loadState, so
 * that screens reach the current loader (its states, retry, reload).
 */
public final class TopicPagedList extends DataSource.Factory<Integer, Object> {
    public final SearchState request;
    public final HashMap extraParams;
    public final long topicId;
    /** The latest loader create() built. */
    public final MutableLiveData loadState = new MutableLiveData();
    /**
     * The page the next loader loads first; the page the pager shows (the first one the current
     * loader loaded) and the number of pages, as the last load reported it.
     */
    public int page = 1;
    public int currentPage = 1;
    public int pageCount = 1;

    public TopicPagedList(SearchState request, HashMap extraParams, long topicId) {
        this.request = request;
        this.extraParams = extraParams;
        this.topicId = topicId;
    }

    @Override
    public DataSource<Integer, Object> create() {
        EntryListLoader loader = new EntryListLoader(this);
        this.loadState.postValue(loader);
        return loader;
    }
}
