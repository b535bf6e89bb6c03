package app.core;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanvenor.data.repository.messages.MessagesRemoteRespository;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 * The message archive's view model (MessagesArchiveFragment): the archived conversations paged by
 * a TopicStateHolder of kind 4 (MessagesArchiveRequest sources), and the delete of an archived
 * thread (POST v2/message/deleteprocessarchive), whose states go to events.
 */
public final class MessagesArchiveController extends BaseSearchViewModel {
    public final TopicStateHolder stateHolder;
    public final MessagesRemoteRespository repository;
    public final LiveData<PagedList<Object>> messages;
    public final MutableViewState events = new MutableViewState();

    public MessagesArchiveController(TopicRepository topicRepository) {
        this.repository = new MessagesRemoteRespository(topicRepository.api.apiService);
        TopicStateHolder holder = new TopicStateHolder(4);
        holder.repository = topicRepository;
        holder.disposables = this.disposables;
        holder.page = 1;
        this.stateHolder = holder;
        this.messages = new LivePagedListBuilder<>(holder, PagingDefaults.pageConfig).build();
    }

    /** Deletes the archived thread up to its last message: {"ThreadIdList":[{"ThreadId":…,"MaxMessageId":…}]}. */
    public final void deleteThread(MessageResponse message) {
        HashMap<String, Object> item = new HashMap<>();
        item.put("ThreadId", message.getId());
        item.put("MaxMessageId", message.getMaxMessageId());
        ArrayList<Object> threadIdList = new ArrayList<>();
        threadIdList.add(item);
        HashMap<String, Object> body = new HashMap<>();
        body.put("ThreadIdList", threadIdList);
        subscribeFlow(repository.deleteArchiveMessageThread((HashMap) body), state -> {
            events.setValue(state);
            return Unit.INSTANCE;
        });
    }
}
