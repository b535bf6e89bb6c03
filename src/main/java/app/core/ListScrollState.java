package app.core;

import androidx.lifecycle.MediatorLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

/**
 * The paged list of a list screen (the trash): the pages its TopicStateHolder's sources load,
 * pageSize rows a page. Each refresh of the source hands a new list.
 */
public final class ListScrollState extends MediatorLiveData<PagedList<Object>> {
    public ListScrollState(TopicStateHolder holder, int pageSize) {
        addSource(new LivePagedListBuilder<>(holder, pageSize).build(), this::setValue);
    }
}
