package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.eksisozluk.entities.ViewState;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;

/**
 * A page source whose load states the screen observes (the trash, the user images): the first
 * page's in initialState, a later page's in laterState. Loading stops once a page reported itself
 * the last (isLastPage, PageCountCallback); a failed later page keeps its retry, a refresh
 * (invalidate) loads anew from the first page.
 */
public abstract class StatePage extends BaseViewModel {
    public boolean isLastPage;

    protected StatePage() {
        super(new CompositeDisposable());
    }

    protected abstract int firstPage();

    protected abstract Flowable<List<Object>> pageOf(int page);

    protected abstract MutableLiveData<ViewState> initialState();

    protected abstract MutableLiveData<ViewState> laterState();

    /** Called with each page once it is loaded. */
    protected void onPageLoaded(int page) {
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = Math.max(firstPage(), 1);
        initialState().postValue(ViewState.Companion.loading(null));
        setRetryAction(this::invalidate);
        getHost().add(pageOf(page).subscribe(items -> {
            onPageLoaded(page);
            initialState().postValue(items.isEmpty() ? ViewState.Companion.emptyList() : ViewState.Companion.success(null));
            callback.onResult(items, null, isLastPage ? null : page + 1);
        }, error -> initialState().postValue(ViewState.Companion.error(String.valueOf(error.getMessage())))));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        laterState().postValue(ViewState.Companion.loading(null));
        getHost().add(pageOf(page).subscribe(items -> {
            onPageLoaded(page);
            laterState().postValue(ViewState.Companion.success(null));
            callback.onResult(items, isLastPage ? null : page + 1);
        }, error -> {
            laterState().postValue(ViewState.Companion.error(String.valueOf(error.getMessage())));
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }
}
