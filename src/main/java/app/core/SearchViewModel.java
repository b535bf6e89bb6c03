package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.repository.channels.ChannelListRepositoryImpl;
import com.lanvenor.data.repository.searchRepository.SearchRepositoryImp;
import com.lanvenor.eksisozluk.entities.channels.AllChannelEntityListMapper;
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListMapper;
import com.lanvenor.eksisozluk.entities.search.SearchQueryResultMapper;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchVMGetChannelList1;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchVMGetChannelList2;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchVMGetChannelList3;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchVMMakeSearch;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The search tab's view model: the channel list (resultLive), the suggestion rows for the text
 * being typed (emptyLive: the query itself, titles, then nicks) and the outcome of a submitted
 * query (errorLive: the topic it leads to, or why there is none). Each holds ViewStates.
 */
public final class SearchViewModel extends BaseSearchViewModel {
    public final SearchRepositoryImp searchUseCase;
    public final ChannelListRepositoryImpl channelRepository;
    public final AllChannelEntityListMapper channelMapper = new AllChannelEntityListMapper();
    public final AutoCompleteListMapper autoCompleteMapper = new AutoCompleteListMapper();
    public final SearchQueryResultMapper topicIdMapper = new SearchQueryResultMapper();
    public final MutableLiveData<Object> resultLive = new MutableLiveData<>();
    /** One-off: a screen coming back to the tab does not open the last query's result again. */
    public final MutableLiveData<Object> errorLive = new EventLiveData();
    public final MutableLiveData<Object> emptyLive = new MutableLiveData<>();
    /** The names the view model's lambdas (ui.tabSearch.SearchVM*) post under. */
    public final MutableLiveData<Object> channelListLiveData = resultLive;
    public final MutableLiveData<Object> searchLiveData = emptyLive;
    public final MutableLiveData<Object> topicIdLiveData = errorLive;
    /** The running suggestion request; a new one replaces it. */
    public CompositeDisposable searchDisposable = new CompositeDisposable();
    /** The last submitted query. */
    public String query = "";

    public SearchViewModel(SearchRepositoryImp searchUseCase, ChannelListRepositoryImpl channelRepository) {
        this.searchUseCase = searchUseCase;
        this.channelRepository = channelRepository;
        getChannelList();
    }

    public final void getChannelList() {
        subscribeFlow(channelRepository.getChannelList()
                .flatMap(entity -> (io.reactivex.Flowable<Object>) new SearchVMGetChannelList1(this).invoke((com.lanvenor.domain.entities.channels.AllChannelListResponseEntity) entity))
                .map(response -> SearchVMGetChannelList2.INSTANCE.invoke((com.lanvenor.eksisozluk.entities.channels.AllChannelListResponse) response)),
                new SearchVMGetChannelList3(this));
    }

    /** Suggestions for text; blank text only stops the running request. */
    public final void makeSearch(String text) {
        new SearchVMMakeSearch(this).invoke(text);
    }

    public final void execute(io.reactivex.Flowable flow, kotlin.jvm.functions.Function1 callback) {
        subscribeFlow(flow, callback);
    }

    @Override
    public void onCleared() {
        searchDisposable.dispose();
        super.onCleared();
    }
}
