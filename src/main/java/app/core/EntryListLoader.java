package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.domain.entities.buddyEntries.EksiBuddyEntriesResponseEntity;
import com.lanvenor.eksisozluk.entities.buddyEntries.EksiBuddyEntityListMapper;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntityListMapper;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One source of an entry list's pages (TopicPagedList builds one per load). A list with a topic id (above 0;
 * a path list such as a profile statistic has -1)
 * loads that topic's entries under the request's path (getTopicAction); the home page list
 * ("IS_HOMEPAGE_LIST") its own entries (getEntryListHomepage); any other list loads the
 * entries of the path itself (getBuddiesEntryList). EntryPageMapper turns each answer into the
 * page's entries: kind 1 for a topic (first answer to errorSubject, page count to
 * loadingSubject), kind 0 for the others (a profile's first "/entries" page starts with its pinned
 * entry). A failed page keeps its retry.
 */
public final class EntryListLoader extends BaseViewModel {
    public final TopicPagedList list;
    public final SearchState request;
    public final EksiEntityListMapper entriesMapper = new EksiEntityListMapper();
    public final EksiBuddyEntityListMapper buddyMapper = new EksiBuddyEntityListMapper();
    /** The entries already shown, by id. */
    public final HashMap entryCache = new HashMap();
    /** The first page's answer, and the number of pages. */
    public final MutableLiveData errorSubject = new MutableLiveData();
    public final MutableLiveData loadingSubject = new MutableLiveData();
    public boolean isLastPage;
    /** The page the next load asks for. */
    public int nextPage = 1;

    public EntryListLoader(TopicPagedList list) {
        super(new CompositeDisposable());
        this.list = list;
        this.request = list.request;
    }

    /** The entries of one page. */
    public final Flowable fetchPage(int page) {
        Flowable response;
        int kind;
        if (list.topicId > 0L) {
            response = request.repository.getApiService().getTopicAction(String.valueOf(list.topicId), request.path, page)
                    .map(it -> entriesMapper.mapFrom(new EksiEntityDataEntityMapper().mapToEntity(ResponseUtils.unwrapResponse(it))));
            kind = 1;
        } else {
            response = ("IS_HOMEPAGE_LIST".equals(request.path) ? request.repository.getEntryListHomepage(page)
                    : request.repository.getBuddiesEntryList(request.path, page))
                    .map(it -> buddyMapper.mapFrom((EksiBuddyEntriesResponseEntity) it));
            kind = 0;
        }
        EntryPageMapper mapper = new EntryPageMapper(page, this, kind);
        return response.observeOn(AndroidSchedulers.mainThread()).flatMap(it -> (Flowable) mapper.invoke(it));
    }

    /** Loads the failed page again. */
    public final void retry() {
        dispatchPending();
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = Math.max(list.page, 1);
        postState(this, false, null, null, 0);
        setRetryAction(this::invalidate);
        getHost().add(fetchPage(page).subscribe(it -> {
            List entries = (List) it;
            received(page);
            list.currentPage = page; // the page the pager shows; pages appended below it leave it
            postState(this, true, null, entries, 0);
            callback.onResult(entries, null, isLastPage ? null : page + 1);
        }, error -> postState(this, false, (Throwable) error, null, 0)));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        postState(this, false, null, null, 2);
        getHost().add(fetchPage(page).subscribe(it -> {
            List entries = (List) it;
            received(page);
            postState(this, true, null, entries, 2);
            callback.onResult(entries, isLastPage ? null : page + 1);
        }, error -> {
            postState(this, false, (Throwable) error, null, 2);
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }

    private void received(int page) {
        this.nextPage = page + 1;
        Object pageCount = loadingSubject.getValue();
        if (pageCount instanceof Integer) {
            list.pageCount = (Integer) pageCount;
        }
    }
}
