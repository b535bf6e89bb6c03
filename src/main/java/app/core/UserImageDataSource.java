package app.core;

import androidx.paging.DataSource;

/**
 * The page sources of a user's image grid (GET v2/user/{username}/images): each create() builds a
 * fresh UserImagePage starting at page and publishes it in state, where the screen reaches the
 * current source (its states, retry, refresh).
 */
public final class UserImageDataSource extends DataSource.Factory<Integer, Object> {
    public BuddyRepository repository;
    public String userToken;
    public String username;
    public MutableViewState state;
    public int page = 1;

    @Override
    public DataSource<Integer, Object> create() {
        UserImagePage source = new UserImagePage(this);
        state.postValue(source);
        return source;
    }
}
