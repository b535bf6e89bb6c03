/*
 * Holds the state of one entry screen and builds the reactive chains that load the entry and its
 * comment summaries. Both loaders take the use case from entryRepository and build a Flowable that
 * checks the raw response, maps it to a domain entity and then to the view type. Each then hands
 * the result to subscribeFlow with a pair of EntryDetailCallback instances bound to this model.
 * entryRepository must be set before either loader runs, since neither checks it for null.
 * loadEntry2 also reads offlineMode, topics and topicIndex, and loadCommentSummaries needs entry
 * to be set.
 */
package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.comments.CommentSummaryListResponseData;
import com.lanvenor.data.entities.comments.CommentSummeryListDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData;
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListMapper;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntityListMapper;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;

import com.lanvenor.data.repository.entryOperation.EntryOperationRepositoryImpl;
import com.lanvenor.domain.entities.comments.CommentSummaryListResponseEntity;
import com.lanvenor.domain.usecases.entryOperation.EntryDetailLoader;
import com.lanvenor.domain.usecases.entryOperation.EntryOperationUseCase;

import io.reactivex.Flowable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

public final class EntryDetailViewModel extends EntryActionsBase {
    public Long entryId;
    public boolean isRefreshing;
    public boolean hasMoreEntries;
    /**
     * Position in topics used when loadEntry2 gets 0; it must lie inside the list bounds, or get
     * throws IndexOutOfBoundsException.
     */
    public int topicIndex;
    public EntryResponse entry;
    public UserProperityResponse user;
    public List<TopicResponse> topics;
    /** The entry's requests: online the entry api, offline the saved entries. */
    public EntryOperationUseCase entryRepository;
    public boolean offlineMode;
    /** Opened from a pending (not yet shown) notification. */
    public boolean pending;
    public final EksiEntityListMapper entryListMapper;
    public final MutableViewState entryLiveData;
    public final MutableViewState commentsLiveData;

    public EntryDetailViewModel() {
        this.entryId = -1L;
        this.entryListMapper = new EksiEntityListMapper();
        this.entryLiveData = new MutableViewState();
        this.commentsLiveData = new MutableViewState();
    }

    public final void loadCommentSummaries() {
        // Without a loaded entry there is no id to ask for, so nothing is requested.
        if (this.entry == null)
            return;
        CommentSummaryListMapper commentSummaryListMapper = new CommentSummaryListMapper();
        EntryOperationUseCase repository = this.entryRepository;
        long id = this.entry.getId();
        EntryOperationRepositoryImpl remoteDataSource = repository.getRepository();
        CommentSummeryListDataEntityMapper dataMapper = new CommentSummeryListDataEntityMapper();
        // Asks the remote api for this entry's comments, passing the fixed arguments 1 and 1000.
        Flowable<Response<GenericResponse<CommentSummaryListResponseData>>> response = remoteDataSource.getApiService().getComments(id, 1, 1000);
        DataSourceFunction responseFunction = new DataSourceFunction(remoteDataSource, 17);
        // The raw response is checked first; each later map consumes the type the stage before it
        // produces, so the stages cannot be reordered.
        Flowable checkedResponse = response.map(new FunctionAdapter(12, responseFunction));
        Function1<CommentSummaryListResponseData, Object> dataMapperFunction = dataMapper::mapToEntity;
        FunctionAdapter dataMapperAdapter = new FunctionAdapter(13, dataMapperFunction);
        Flowable mappedData = new ObservableMap(checkedResponse, dataMapperAdapter, 0);
        Function1<CommentSummaryListResponseEntity, Object> listMapperFunction = commentSummaryListMapper::mapFrom;
        Flowable mappedList = mappedData.map(new FunctionWrapper(listMapperFunction, 18));
        EntryDetailCallback loadingCallback = new EntryDetailCallback(this, 0);
        // The loading callback runs as the last map stage on every result before the second
        // callback receives it through subscribeFlow.
        this.subscribeFlow(mappedList.map(new FunctionWrapper(loadingCallback, 19)), new EntryDetailCallback(this, 1));
    }

    public final void loadEntry2(long entryId) {
        // 0 stands for the entry of the currently selected topic
        if (entryId == 0L) {
            List topics = this.topics;
            // With no topics loaded the call returns without requesting anything; otherwise it
            // calls itself with the selected topic's entry id.
            if (topics != null && !topics.isEmpty()) {
                loadEntry2(((TopicResponse) this.topics.get(this.topicIndex)).getEntryId());
            }
            return;
        }
        EntryOperationUseCase repository = this.entryRepository;
        Flowable entrySource;
        // Offline, a single Unit item starts the chain and is mapped through EntryDetailLoader,
        // which holds the use case and the id, so the saved entry flows through the same callbacks
        // as an online one.
        if (this.offlineMode) {
            Flowable unitSource = Flowable.just(Unit.INSTANCE);
            EntryDetailLoader localEntryFunction = new EntryDetailLoader(repository, entryId);
            FunctionAdapter localAdapter = new FunctionAdapter(17, localEntryFunction);
            entrySource = new ObservableMap(unitSource, localAdapter, 0);
        } else {
            EntryOperationRepositoryImpl remoteDataSource = repository.getRepository();
            EksiEntityDataEntityMapper mapper = new EksiEntityDataEntityMapper();
            // Online, the entry api response is checked and then mapped to the entity, in the same
            // order as in loadCommentSummaries.
            Flowable<Response<GenericResponse<EksiEntriesResponseData>>> response = remoteDataSource.getApiService().getEntry(entryId);
            DataSourceFunction responseFunction = new DataSourceFunction(remoteDataSource, 6);
            Flowable checkedResponse = response.map(new FunctionWrapper(responseFunction, 29));
            Function1<EksiEntriesResponseData, Object> mapperFunction = mapper::mapToEntity;
            FunctionAdapter mapperAdapter = new FunctionAdapter(0, mapperFunction);
            entrySource = new ObservableMap(checkedResponse, mapperAdapter, 0);
        }
        EntryDetailCallback loadingCallback = new EntryDetailCallback(this, 2);
        // Both branches end in entrySource, so the same pair of callbacks handles offline and
        // online results.
        this.subscribeFlow(entrySource.map(new FunctionWrapper(loadingCallback, 20)), new EntryDetailCallback(this, 3));
    }
}
