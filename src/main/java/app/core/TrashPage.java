package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.entities.trashEntry.TrashEntriesDataEntityMapper;
import com.lanvenor.data.entities.trashEntry.TrashEntriesResponseData;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntriesEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntriesResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;

/**
 * One source of the trash's pages (TopicStateHolder kind 2): GET v2/trash?p=…, each page mapped to
 * the UI's TrashEntryResponse rows. The first answer and the page count go to the screen (its
 * page bar); the first page's load state to trashEntries, a later page's to restoreState. Loading
 * stops at the page count; a failed later page keeps its retry, a refresh (invalidate) loads the
 * list anew from the holder's page.
 */
public final class TrashPage extends BaseViewModel {
    public final TopicStateHolder holder;
    public final TrashEntriesDataEntityMapper dataMapper = new TrashEntriesDataEntityMapper();
    public final TrashEntriesEntityResponseMapper mapper = new TrashEntriesEntityResponseMapper();
    public final MutableLiveData<ViewState> trashEntries = new MutableLiveData<>();
    public final MutableLiveData<ViewState> restoreState = new MutableLiveData<>();
    public final MutableLiveData<TrashEntriesResponse> responseData = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageCount = new MutableLiveData<>();
    public boolean isLastPage;

    public TrashPage(TopicStateHolder holder) {
        super(new CompositeDisposable());
        this.holder = holder;
        if (holder.disposables != null) {
            holder.disposables.add(getHost());
        }
    }

    /** The rows of a page; the answer's page count marks the last page (PageCountCallback). */
    @SuppressWarnings("unchecked")
    public final Flowable<List<Object>> pageOf(int page) {
        return holder.repository.api.apiService.getTrashEntries(page)
                .map(response -> dataMapper.mapToEntity((TrashEntriesResponseData) ResponseUtils.unwrapResponse(response)))
                .flatMap(entity -> mapper.Flowable(entity))
                // the screen's live data is set on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> (Flowable<List<Object>>) new PageCountCallback(page, this, 0).invoke(response));
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = Math.max(holder.page, 1);
        trashEntries.postValue(ViewState.Companion.loading(null));
        setRetryAction(this::invalidate);
        getHost().add(pageOf(page).subscribe(items -> {
            holder.currentPage = page;
            holder.pageCount = pageCount.getValue() != null ? pageCount.getValue() : page;
            trashEntries.postValue(items.isEmpty() ? ViewState.Companion.emptyList() : ViewState.Companion.success(null));
            callback.onResult((List) items, null, isLastPage ? null : page + 1);
        }, error -> trashEntries.postValue(ViewState.Companion.error(String.valueOf(error.getMessage())))));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        restoreState.postValue(ViewState.Companion.loading(null));
        getHost().add(pageOf(page).subscribe(items -> {
            holder.currentPage = page;
            restoreState.postValue(ViewState.Companion.success(null));
            callback.onResult((List) items, isLastPage ? null : page + 1);
        }, error -> {
            restoreState.postValue(ViewState.Companion.error(String.valueOf(error.getMessage())));
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }
}
