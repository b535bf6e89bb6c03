package app.core;

import com.lanvenor.eksisozluk.entities.followList.UserFollowListBaseResponseMapper;

import com.lanvenor.eksisozluk.entities.followList.UserFollowListBaseResponse;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponseMapper;

import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * One paged load of a user follow list. The list mode picks the request: 5 the user's followers,
 * 1 the users they follow, and the signed-in user's own followed (8), blocked (2), blocked-title
 * (3) and muted (7) users, whose every row is in that relation. initialState carries the first
 * page's state, networkState the next pages' (the adapter's footer), emptyList fires when the
 * first page holds nobody.
 */
public final class UserFollowPage extends PageKeyedDataSource<Integer, Object> {
    public final UserFollowPagingSource factory;
    public final MutableLiveData<ViewState> networkState = new MutableLiveData<>();
    public final MutableLiveData<ViewState> initialState = new MutableLiveData<>();
    public final EventLiveData emptyList = new EventLiveData();
    private final AuthorResponseMapper authorMapper = new AuthorResponseMapper();
    /** The load that failed last, run again by retry. */
    private Runnable failedLoad;

    /** The pipeline's steps (FollowListMapper): the response model, the last response, and whose row is "me". */
    public final UserFollowListBaseResponseMapper responseMapper = new UserFollowListBaseResponseMapper();
    public UserFollowListBaseResponse cache;
    public final int currentUserId;

    public UserFollowPage(UserFollowPagingSource factory) {
        this.factory = factory;
        this.currentUserId = factory.userId;
    }

    /** The mode's request for a page, or null for a mode this screen has no list for. */
    private Flowable request(int page) {
        UserRepositoryImp remote = factory.repository.remoteSource;
        switch (factory.filterMode) {
            case 5:
                return remote.getUserFollowerList(factory.username, page);
            case 1:
                return remote.getUserFollowingList(factory.username, page);
            case 8:
                return remote.getUserBuddiesListWithPage(page).map(new MapperAdapter(new ResultTransformer2(20), 20));
            case 2:
                return remote.getUserBlocksListWithPage(page).map(new MapperAdapter(new ResultTransformer2(21), 21));
            case 7:
                return remote.getUserMutedListWithPage(page).map(new MapperAdapter(new ResultTransformer2(22), 22));
            case 3:
                return remote.getUserTitleBlocksListWithPage(page).map(new MapperAdapter(new ResultTransformer2(23), 23));
            default:
                return null;
        }
    }

    private void load(int page, MutableLiveData<ViewState> state, PageResult result) {
        state.postValue(ViewState.Companion.loading(null));
        Flowable source = request(page);
        if (source == null) {
            state.postValue(ViewState.Companion.success(null));
            result.onPage(Collections.emptyList(), null);
            return;
        }
        factory.disposables.add(source.subscribeOn(Schedulers.io()).subscribe(value -> {
            // The signed-in user's own row is marked first.
            UserFollowListBaseResponseEntity entity = (UserFollowListBaseResponseEntity) new FollowListMapper(this, 2).invoke(value);
            List rows = entity.getAuthorResponseData() != null ? authorMapper.mapFrom(entity.getAuthorResponseData()) : Collections.emptyList();
            int pageCount = entity.getPageCount() != null ? entity.getPageCount() : 0;
            result.onPage(rows, page < pageCount ? Integer.valueOf(page + 1) : null);
            state.postValue(ViewState.Companion.success(rows));
        }, error -> {
            failedLoad = () -> load(page, state, result);
            state.postValue(ViewState.Companion.error(String.valueOf(((Throwable) error).getMessage())));
        }));
    }

    /** Runs the failed page load again; nothing when none failed. */
    public final void retry() {
        Runnable load = failedLoad;
        failedLoad = null;
        if (load != null) {
            load.run();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Object> callback) {
        load(factory.page, initialState, (rows, next) -> {
            if (rows.isEmpty()) {
                emptyList.postValue(Boolean.TRUE);
            }
            callback.onResult(rows, null, next);
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Object> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Object> callback) {
        load(params.key, networkState, (rows, next) -> callback.onResult(rows, next));
    }

    private interface PageResult {
        void onPage(List rows, Integer next);
    }
}
