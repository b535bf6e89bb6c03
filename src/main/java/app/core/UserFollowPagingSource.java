package app.core;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user follow list's pages for one user and list mode: each paged list gets a new
 * UserFollowPage, announced on stateLiveData so the screen follows that page source's load states.
 */
public final class UserFollowPagingSource extends DataSource.Factory<Integer, Object> {
    public BuddyRepository repository;
    public CompositeDisposable disposables;
    public String username;
    public int userId;
    public int filterMode;
    public MutableViewState stateLiveData;
    /** The first page asked for. */
    public int page;

    @NonNull
    @Override
    public DataSource<Integer, Object> create() {
        UserFollowPage source = new UserFollowPage(this);
        stateLiveData.postValue(source);
        return source;
    }
}
