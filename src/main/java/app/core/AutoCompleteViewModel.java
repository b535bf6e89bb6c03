package app.core;

import com.lanvenor.eksisozluk.entities.search.AutoCompleteListMapper;
import io.reactivex.disposables.CompositeDisposable;

/**
 * All fields are public and mutable, and start null until assigned.
 */
public final class AutoCompleteViewModel extends BaseSearchViewModel {

    public QueryFetcher fetcher;
    public AutoCompleteProvider source;
    public CompositeDisposable cache;
    public AutoCompleteListMapper autoCompleteMapper;
    public io.reactivex.subjects.a querySubject;
}
