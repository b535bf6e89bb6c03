package com.lanvenor.eksisozluk.ui.writeEntry;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseSearchViewModel;

import com.lanvenor.data.repository.writeEntry.WriteEntryRepositoryImpl;
import com.lanvenor.eksisozluk.entities.ViewState;

import io.reactivex.Flowable;
import java.util.HashMap;
import kotlin.Unit;

/**
 * The entry writer's model: sends a new entry to its topic (by title) or the edited text of an
 * existing one (by id), and publishes the request's state.
 */
public final class WriteEntryVM extends BaseSearchViewModel {
    public final WriteEntryRepositoryImpl repository;
    public final MutableLiveData<ViewState> sendEntryState = new MutableLiveData<>();
    /** The topic's title for a new entry. */
    public String title;
    /** The id of the entry being edited, null for a new entry. */
    public Long entryId;

    public WriteEntryVM(WriteEntryRepositoryImpl repository) {
        this.repository = repository;
    }

    public void sendEntry(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", content);
        Flowable<Object> request;
        if (entryId != null) {
            map.put("Id", entryId);
            request = repository.editEntry(map);
        } else {
            map.put("Title", title);
            request = repository.sendEntry(map);
        }
        subscribeFlow(request, state -> {
            sendEntryState.setValue((ViewState) state);
            return Unit.INSTANCE;
        });
    }
}
