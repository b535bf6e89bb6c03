package app.core;

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository;
import com.lanvenor.domain.usecases.entryOperation.OfflineOperationHandler;

/**
 * The actions on an entry and its comments (votes, favourites, edits): the server's calls (api;
 * repository for the votes), and the entry calls they share (entryRepository). After a vote or
 * favourite, the saved offline copy of the entry is updated (entryStore), and one that did not
 * reach the server is kept to be sent later (reverter).
 */
public final class EntryDataSource {
    public final ApiService api;
    public final EntryActionRepository repository;
    public final EntryRepository entryRepository;
    public OfflineEntryRepository entryStore;
    public OfflineOperationHandler reverter;

    public EntryDataSource(ApiService api) {
        this.api = api;
        this.repository = new EntryActionRepository(api);
        this.entryRepository = new EntryRepository(api);
        this.entryRepository.dataSource = this;
    }
}
