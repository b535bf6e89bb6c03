package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.data.repository.searchRepository.SearchRepositoryImp;
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListMapper;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function1;

/**
 * The user search's view model: SearchHandler looks the typed nick up through source and posts
 * the found nicks to fetcher; each new query clears the requests of the last one (cache).
 * All fields are public and mutable, and start null until assigned.
 */
public final class AutoCompleteViewModel extends BaseSearchViewModel {

    public MutableLiveData<Object> fetcher;
    public SearchRepositoryImp source;
    public CompositeDisposable cache;
    public AutoCompleteListMapper autoCompleteMapper;
    public PublishSubject<String> querySubject;

    /** Runs flow with its subscription in set, which the next query clears. */
    public final void execute(Flowable flow, CompositeDisposable set, Function1 callback) {
        subscribeFlowWithSet(flow, set, callback);
    }
}
