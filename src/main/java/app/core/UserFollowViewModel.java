package app.core;

import androidx.lifecycle.LiveData;

/**
 * A user follow list screen's state: whose list and which list (the mode, with the row actions
 * of AuthorActionBase), its page source and the paged list the adapter shows.
 */
public final class UserFollowViewModel extends AuthorActionBase {
    public String username = "";
    public SessionManager userSession;
    public BuddyRepository repository;
    public UserFollowPagingSource pagingSource;
    public LiveData pagedList;
}
