/*
 * Supplies StatePage with the hooks it overrides: how to fetch one page of a user's images, which
 * page to start at, and which LiveData takes each load state. A fetched response is unwrapped,
 * mapped to a domain entity, passed through PageCountCallback and mapped again for the app. It is
 * then flattened to its image list, while total keeps the row count it reported.
 */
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
import java.util.List;

/**
 * One source of a user's image pages (UserImageDataSource): the first page's load state in
 * followState, a later page's in blockState, and the number of images in total.
 */
public final class UserImagePage extends StatePage {
    public final UserImageDataSource dataSource;
    public final UserImagesResponseEntityMapper dataMapper = new UserImagesResponseEntityMapper();
    public final UserImagesResponseMapper mapper = new UserImagesResponseMapper();
    public final MutableLiveData<ViewState> followState = new MutableLiveData<>();
    public final MutableLiveData<ViewState> blockState = new MutableLiveData<>();
    /** This source, as the screen gets it when the grid's source is replaced. */
    public final UserImagePage users = this;
    /**
     * Holds 1 until a page arrives; each fetched page overwrites it with that response's row
     * count, so the most recent page's value wins.
     */
    public int total = 1;

    public UserImagePage(UserImageDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected Flowable<List<Object>> pageOf(int page) {
        // PageCountCallback's result is cast back to UserImagesResponseEntity, so it has to return
        // an entity of that type for the chain to go on.
        return dataSource.repository.remoteSource.getApiService().getUserImages(dataSource.username, page)
                .map(response -> (UserImagesResponseEntity) new PageCountCallback(page, this, 2)
                        .invoke(dataMapper.mapToEntity((UserImagesResponseData) ResponseUtils.unwrapResponse(response))))
                .map(entity -> {
                    UserImagesResponse images = mapper.mapFrom(entity);
                    total = images.getRowCount();
                    // The raw cast only retypes the image list as List<Object>, the factory's item
                    // type; it does not build a new list.
                    return (List<Object>) (List) images.getImages();
                });
    }

    @Override
    protected int firstPage() {
        // Read from the factory on each call, so a source created after page was changed starts at
        // the new value.
        return dataSource.page;
    }

    @Override
    protected MutableLiveData<ViewState> initialState() {
        return followState;
    }

    @Override
    protected MutableLiveData<ViewState> laterState() {
        return blockState;
    }
}
