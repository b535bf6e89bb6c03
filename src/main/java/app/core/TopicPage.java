package app.core;

import com.lanvenor.data.repository.topicsListRepository.TopicListRepository;
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity;
import com.lanvenor.eksisozluk.entities.topics.TopicsModelEntityMapper;
import com.lanvenor.eksisozluk.entities.topics.TopicsModelResponse;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One source of the topic list's pages (TopicStateHolder kind 1). It loads the holder
 * repository's list from the holder's page on: the advanced search when search params are set,
 * the popular list with its channel filter when status params are set, else the index list named
 * by filterUrl ("debe", "channel/spor", "debe?date=…"). The first page's state goes to topicInfo,
 * later pages' to pageState, and entries fires once a page has come. A failed page keeps its
 * retry; a refresh (dispatchPending) loads the list anew.
 */
public final class TopicPage extends BaseViewModel {
    public final TopicStateHolder holder;
    public final TopicListRepository repository;
    public final TopicsModelEntityMapper mapper = new TopicsModelEntityMapper();
    public final EventLiveData entries = refreshSignal;
    public final MutableViewState pageState = singleState;
    public final MutableViewState topicInfo = listState;
    /** The page shown last, and the number of pages the server reported. */
    public int pageNumber = 1;
    public int pageCount;

    public TopicPage(TopicStateHolder holder) {
        super(new CompositeDisposable());
        this.holder = holder;
        this.repository = new TopicListRepository(holder.repository.api.apiService);
        if (holder.disposables != null) {
            holder.disposables.add(getHost());
        }
    }

    /** The page of the holder's list as the UI's model. */
    public final Flowable<TopicsModelResponse> pageOf(int page) {
        TopicRepository source = holder.repository;
        Flowable<Object> response;
        if (source.searchParams != null) {
            response = repository.getPerfectSearchList(page, (HashMap<String, Object>) source.searchParams);
        } else if (source.statusParams != null && "popular".equals(source.filterUrl)) {
            response = repository.getPopularTopicsListWithFilter((HashMap<String, Object>) source.statusParams, page);
        } else {
            response = repository.getTopicsListWithPath(source.filterUrl, page);
        }
        return response.map(it -> mapper.mapFrom((TopicsModelResponseEntity) it));
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = holder.page;
        postState(this, false, null, null, 0);
        setRetryAction(this::invalidate);
        getHost().add(pageOf(page).subscribe(it -> {
            received(page, it);
            postState(this, true, null, it.getTopicResponseData(), 0);
            callback.onResult((java.util.List) it.getTopicResponseData(), null, page < it.getPageCount() ? Math.max(page, 1) + 1 : null);
        }, error -> postState(this, false, error, null, 0)));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        postState(this, false, null, null, 2);
        getHost().add(pageOf(page).subscribe(it -> {
            received(page, it);
            postState(this, true, null, it.getTopicResponseData(), 2);
            callback.onResult((java.util.List) it.getTopicResponseData(), page < it.getPageCount() ? page + 1 : null);
        }, error -> {
            postState(this, false, error, null, 2);
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }

    private void received(int page, TopicsModelResponse response) {
        this.pageNumber = Math.max(page, 1);
        this.pageCount = response.getPageCount();
        holder.currentPage = this.pageNumber;
        holder.pageCount = this.pageCount;
    }
}
