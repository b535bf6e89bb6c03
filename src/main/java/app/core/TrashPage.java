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
import java.util.List;

/**
 * One source of the trash's pages (TopicStateHolder kind 2): GET v2/trash?p=…, each page mapped to
 * the UI's TrashEntryResponse rows. The first answer and the page count go to the screen (its
 * page bar); the first page's load state to trashEntries, a later page's to restoreState.
 */
public final class TrashPage extends StatePage {
    public final TopicStateHolder holder;
    public final TrashEntriesDataEntityMapper dataMapper = new TrashEntriesDataEntityMapper();
    public final TrashEntriesEntityResponseMapper mapper = new TrashEntriesEntityResponseMapper();
    public final MutableLiveData<ViewState> trashEntries = new MutableLiveData<>();
    public final MutableLiveData<ViewState> restoreState = new MutableLiveData<>();
    public final MutableLiveData<TrashEntriesResponse> responseData = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageCount = new MutableLiveData<>();

    public TrashPage(TopicStateHolder holder) {
        this.holder = holder;
        if (holder.disposables != null) {
            holder.disposables.add(getHost());
        }
    }

    /** The rows of a page; the answer's page count marks the last page (PageCountCallback). */
    @SuppressWarnings("unchecked")
    @Override
    protected Flowable<List<Object>> pageOf(int page) {
        return holder.repository.api.apiService.getTrashEntries(page)
                .map(response -> dataMapper.mapToEntity((TrashEntriesResponseData) ResponseUtils.unwrapResponse(response)))
                .flatMap(entity -> mapper.Flowable(entity))
                // the screen's live data is set on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> (Flowable<List<Object>>) new PageCountCallback(page, this, 0).invoke(response));
    }

    @Override
    protected int firstPage() {
        return holder.page;
    }

    @Override
    protected MutableLiveData<ViewState> initialState() {
        return trashEntries;
    }

    @Override
    protected MutableLiveData<ViewState> laterState() {
        return restoreState;
    }

    @Override
    protected void onPageLoaded(int page) {
        holder.currentPage = page;
        holder.pageCount = pageCount.getValue() != null ? pageCount.getValue() : page;
    }
}
