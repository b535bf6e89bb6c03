package app.core;

import com.lanvenor.data.repository.messages.MessagesRemoteRespository;
import com.lanvenor.domain.entities.messages.MessageListResponseEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One source of the message archive's pages (TopicStateHolder kind 4): GET v2/message/archive?p=…,
 * each page's conversations mapped to the UI's MessageResponse rows; a short page is the last one. A failed later page keeps its retry; a refresh
 * (dispatchPending after a delete) loads the list anew from the holder's page.
 */
public final class MessagesArchiveRequest extends BaseViewModel {
    public final TopicStateHolder holder;
    public final MessagesRemoteRespository repository;
    public final FlowableMapper conversationMapper = new com.lanvenor.eksisozluk.entities.messages.MessageListEntityResponseMapper();
    public final int pageSize = 20;
    public boolean isThatLastPage;

    public MessagesArchiveRequest(TopicStateHolder holder) {
        super(new CompositeDisposable());
        this.holder = holder;
        this.repository = new MessagesRemoteRespository(holder.repository.api.apiService);
        if (holder.disposables != null) {
            holder.disposables.add(getHost());
        }
    }

    /** The page of archived conversations as the UI's rows. */
    public final Flowable<List<Object>> pageOf(int page) {
        return repository.getMessageArchiveList(page)
                .flatMap(it -> {
                    List conversations = ((MessageListResponseEntity) it).getMessages();
                    // A page shorter than pageSize is the last one.
                    if (conversations.size() < pageSize) {
                        isThatLastPage = true;
                    }
                    return (Flowable<List<Object>>) conversationMapper.Flowable((Object) conversations);
                });
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = Math.max(holder.page, 1);
        isThatLastPage = false;
        postState(this, false, null, null, 0);
        setRetryAction(this::invalidate);
        getHost().add(pageOf(page).subscribe(items -> {
            holder.currentPage = page;
            postState(this, true, null, items, 0);
            callback.onResult(items, null, isThatLastPage ? null : page + 1);
        }, error -> postState(this, false, error, null, 0)));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        postState(this, false, null, null, 2);
        getHost().add(pageOf(page).subscribe(items -> {
            holder.currentPage = page;
            postState(this, true, null, items, 2);
            callback.onResult(items, isThatLastPage ? null : page + 1);
        }, error -> {
            postState(this, false, error, null, 2);
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }
}
