/*
 * Holds the state of the entry screen: the repositories, the entries being worked on, flags for
 * comment and biography editing, and the LiveData and event objects the view observes. It adds no
 * behaviour beyond what BaseSearchViewModel supplies.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;

public final class EntryScreenState extends BaseSearchViewModel {
    public EntryRepository repository;
    public BuddyRepository buddyRepository;

    public boolean isLoading;
    public UserProperityResponse userProperty;

    public EntryResponse entry;
    public EntryResponse pinnedEntry;
    /** The comment being edited (writer opened from a comment's menu). */
    public EntryResponse commentEntry;
    public boolean isCommentEdit;
    public boolean isBiographyEdit;
    public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();

    public boolean isEmpty = false;

    public GeneralResponseMapper responseMapper;
    public EventLiveData successEvent = new EventLiveData();
    public EventLiveData errorEvent = new EventLiveData();
    /**
     * Unlike successEvent and errorEvent, this event starts as null and must be assigned before
     * anything observes it.
     */
    public EventLiveData thirdEvent;
}
