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

import java.util.List;

/**
 * Screen state for one entry; entries and comments each publish through their own view state.
 */
public final class EntryDetailViewModel extends EntryActionsBase {
    public Long entryId;
    public boolean isRefreshing;
    public boolean hasMoreEntries;
    public int topicIndex;
    public EntryResponse entry;
    public UserProperityResponse user;
    public List topics;
    public final EksiEntityListMapper entryListMapper;
    public final MutableViewState entriesState;
    public final MutableViewState commentsState;

    public EntryDetailViewModel() {
        // Starts at -1 rather than null, so the field is never null after construction.
        this.entryId = -1L;
        this.entryListMapper = new EksiEntityListMapper();
        this.entriesState = new MutableViewState();
        this.commentsState = new MutableViewState();
    }

    /**
     * Loads comment summaries for the loaded entry. The response is checked by the data source,
     * then mapped by the data mapper and the list mapper, then run through execute.
     */
    public final void loadComment() {
        // With no loaded entry there is no id to request, so nothing is loaded.
        if (this.entry == null)
            return;
        CommentSummaryListMapper commentSummaryListMapper = new CommentSummaryListMapper();
        EntryRepository repository = this.entryRepository;
        long id = this.entry.getId();
        EntryRemoteDataSource remoteDataSource = repository.remoteDataSource;
        CommentSummeryListDataEntityMapper dataMapper = new CommentSummeryListDataEntityMapper();
        ReactiveSource<NetworkResponse<GenericResponse<CommentSummaryListResponseData>>> response = remoteDataSource.api.getCommentSummaryList(id, 1, 1000);
        DataSourceFunction responseFunction = new DataSourceFunction(remoteDataSource, 17);
        ReactiveSource checkedResponse = response.transform(new FunctionAdapter(12, responseFunction));
        MapperFunction dataMapperFunction = new MapperFunction(dataMapper, 13);
        FunctionAdapter dataMapperAdapter = new FunctionAdapter(13, dataMapperFunction);
        ReactiveSource mappedData = new ObservableMap(checkedResponse, dataMapperAdapter, 0);
        MapperFunction listMapperFunction = new MapperFunction(commentSummaryListMapper, 12);
        ReactiveSource mappedList = mappedData.transform(new FunctionWrapper(listMapperFunction, 18));
        EntryDetailCallback loadingCallback = new EntryDetailCallback(this, 0);
        // One callback wraps the chain before execute, and a second is passed to execute itself.
        this.execute(mappedList.transform(new FunctionWrapper(loadingCallback, 19)), new EntryDetailCallback(this, 1));
    }

    /**
     * An id of 0 is resolved to the selected topic's entry id and loaded through a single
     * recursive call.
     */
    public final void loadEntry(long entryId) {
        // 0 stands for the entry of the currently selected topic
        if (entryId == 0L) {
            List topics = this.topics;
            // With null or empty topics, an id of 0 loads nothing.
            if (topics != null && !topics.isEmpty()) {
                loadEntry(((TopicResponse) this.topics.get(this.topicIndex)).getEntryId());
            }
            return;
        }
        EntryRepository repository = this.entryRepository;
        ReactiveSource entrySource;
        // Offline, the entry comes from the repository's local lookup. Starting from a single unit
        // value makes that lookup a mapping step, so both branches reach the same execute call.
        if (this.offlineMode) {
            SingleValueSource unitSource = ReactiveSource.of(UnitValue.INSTANCE);
            LocalEntryFunction localEntryFunction = new LocalEntryFunction(repository, entryId);
            FunctionAdapter localAdapter = new FunctionAdapter(17, localEntryFunction);
            entrySource = new ObservableMap(unitSource, localAdapter, 0);
        } else {
            // Online, the entry detail response is checked by the data source and then mapped to
            // an entity.
            EntryRemoteDataSource remoteDataSource = repository.remoteDataSource;
            EksiEntityDataEntityMapper mapper = new EksiEntityDataEntityMapper();
            ReactiveSource<NetworkResponse<GenericResponse<EksiEntriesResponseData>>> response = remoteDataSource.api.getEntryDetail(entryId);
            DataSourceFunction responseFunction = new DataSourceFunction(remoteDataSource, 6);
            ReactiveSource checkedResponse = response.transform(new FunctionWrapper(responseFunction, 29));
            EntityMapperFunction mapperFunction = new EntityMapperFunction(mapper, 3);
            FunctionAdapter mapperAdapter = new FunctionAdapter(0, mapperFunction);
            entrySource = new ObservableMap(checkedResponse, mapperAdapter, 0);
        }
        EntryDetailCallback loadingCallback = new EntryDetailCallback(this, 2);
        this.execute(entrySource.transform(new FunctionWrapper(loadingCallback, 20)), new EntryDetailCallback(this, 3));
    }
}
