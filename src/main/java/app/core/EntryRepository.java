package app.core;

import io.reactivex.Flowable;

/**
 * The entry calls the view models share: the server's entry calls (api; repository for those that
 * read one entry), the actions on an entry (dataSource), and blocking an entry's author.
 */
public final class EntryRepository {
    public final ApiService api;
    public final EntryRemoteRepository repository;
    public EntryDataSource dataSource;

    public EntryRepository(ApiService api) {
        this.api = api;
        this.repository = new EntryRemoteRepository(api);
    }

    /** Blocks the author nick (the entry menu's "block"); its entries leave the lists. */
    public final Flowable search(String nick) {
        return api.blockUser(nick);
    }
}
