package app.core;

import com.lanvenor.data.repository.eksiEntryListRepository.EksiEntryListRepository;

import java.util.HashMap;

/**
 * What an entry list loads: the path (a topic's action, "search/…", "today?day=…", a profile's
 * "/entries" …), the search query, the extra parameters, whether the list is the user's own
 * search, and the repository its pages come from. The view models set it before each load.
 */
public final class SearchState {
    public final EksiEntryListRepository repository;
    public String path = "";
    public String query = "";
    public HashMap params;
    public boolean searching;

    public SearchState(EksiEntryListRepository repository) {
        this.repository = repository;
    }
}
