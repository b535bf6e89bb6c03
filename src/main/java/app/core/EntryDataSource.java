package app.core;

/**
 * The actions on an entry and its comments (votes, favourites, edits): the server's calls (api;
 * repository for the votes), and the entry calls they share (entryRepository).
 */
public final class EntryDataSource {
    public final ApiService api;
    public final EntryActionRepository repository;
    public final EntryRepository entryRepository;

    public EntryDataSource(ApiService api) {
        this.api = api;
        this.repository = new EntryActionRepository(api);
        this.entryRepository = new EntryRepository(api);
        this.entryRepository.dataSource = this;
    }
}
