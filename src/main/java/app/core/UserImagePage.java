package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.entities.images.UserImagesResponseData;
import com.lanvenor.data.entities.images.UserImagesResponseEntityMapper;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.domain.entities.images.UserImagesResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.images.UserImagesResponse;
import com.lanvenor.eksisozluk.entities.images.UserImagesResponseMapper;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.List;

/**
 * One source of a user's image pages (UserImageDataSource): the first page's load state in
 * followState, a later page's in blockState, the number of images in total; loading stops at the
 * page count (PageCountCallback). A failed later page keeps its retry; a refresh (invalidate)
 * loads the grid anew.
 */
public final class UserImagePage extends BaseViewModel {
    public final UserImageDataSource dataSource;
    public final UserImagesResponseEntityMapper dataMapper = new UserImagesResponseEntityMapper();
    public final UserImagesResponseMapper mapper = new UserImagesResponseMapper();
    public final MutableLiveData<ViewState> followState = new MutableLiveData<>();
    public final MutableLiveData<ViewState> blockState = new MutableLiveData<>();
    /** This source, as the screen gets it when the grid's source is replaced. */
    public final UserImagePage users = this;
    public int total = 1;
    public boolean isLastPage;

    public UserImagePage(UserImageDataSource dataSource) {
        super(new CompositeDisposable());
        this.dataSource = dataSource;
    }

    public final Flowable<List<Object>> pageOf(int page) {
        return dataSource.repository.remoteSource.getApiService().getUserImages(dataSource.username, page)
                .map(response -> (UserImagesResponseEntity) new PageCountCallback(page, this, 2)
                        .invoke(dataMapper.mapToEntity((UserImagesResponseData) ResponseUtils.unwrapResponse(response))))
                .map(entity -> {
                    UserImagesResponse images = mapper.mapFrom(entity);
                    total = images.getRowCount();
                    return (List<Object>) (List) images.getImages();
                });
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = Math.max(dataSource.page, 1);
        followState.postValue(ViewState.Companion.loading(null));
        setRetryAction(this::invalidate);
        getHost().add(pageOf(page).subscribe(items -> {
            followState.postValue(items.isEmpty() ? ViewState.Companion.emptyList() : ViewState.Companion.success(null));
            callback.onResult(items, null, isLastPage ? null : page + 1);
        }, error -> followState.postValue(ViewState.Companion.error(String.valueOf(error.getMessage())))));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        blockState.postValue(ViewState.Companion.loading(null));
        getHost().add(pageOf(page).subscribe(items -> {
            blockState.postValue(ViewState.Companion.success(null));
            callback.onResult(items, isLastPage ? null : page + 1);
        }, error -> {
            blockState.postValue(ViewState.Companion.error(String.valueOf(error.getMessage())));
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }
}
