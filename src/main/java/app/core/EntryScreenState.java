package app.core;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;

/**
 * Holds entry screen state in public fields set from outside; isEmpty starts false, references
 * start null.
 */
public final class EntryScreenState extends BaseSearchViewModel {
    public EntryRepository repository;
    public BuddyRepository buddyRepository;

    public boolean isLoading;
    public UserProperityResponse userProperty;

    public EntryResponse entry;
    public EntryResponse pinnedEntry;

    public boolean isEmpty = false;

    public GeneralResponseMapper responseMapper;
    public EventLiveData firstEvent;
    public EventLiveData secondEvent;
    public EventLiveData thirdEvent;
}
