package app.core;

import com.lanvenor.data.repository.messages.MessagesRemoteRespository;
import com.lanvenor.domain.entities.messages.MessageListResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.messages.MessageListEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The "other messages" list's view model (OtherMessagesFragment): the threads of users who are not
 * buddies, GET v2/message/othermessages/{searchPath}?p=…, page by page, filtered by the search in
 * force. The list loads anew whenever the screen shows it after pagingState.needsRefresh was set.
 */
public final class OtherMessagesViewModel extends BaseSearchViewModel {
    /** Where the paging stands: the next page to ask for (null: no more), and whether to load anew. */
    public static final class Paging {
        public Integer nextKey;
        public boolean needsRefresh = true;
    }

    public final MessagesRemoteRespository repository;
    public final MessageListEntityResponseMapper mapper = new MessageListEntityResponseMapper();
    public final Paging pager = new Paging();
    public final Paging pagingState = pager;
    /** The threads listed; showing them on screen loads the list anew when it is stale. */
    public final MutableViewState<List<MessageResponse>> messages = new MutableViewState<List<MessageResponse>>(new ArrayList<>()) {
        @Override
        protected void onActive() {
            super.onActive();
            if (pagingState.needsRefresh) {
                pagingState.needsRefresh = false;
                load(true);
            }
        }
    };
    public final MutableViewState<ViewState> loadingState = new MutableViewState<>();
    public final EventLiveData errorState = new EventLiveData();
    /** The last page loaded; 0 before the first. */
    public int page;
    /** "search/<query>" while a search is in force, else empty. */
    public String searchPath = "";
    /** The page request in flight, if any. */
    private Disposable pending;

    public OtherMessagesViewModel(MessagesRemoteRespository repository) {
        this.repository = repository;
    }

    /** Loads the next page, or with refresh the first one in place of the list. */
    public final void load(boolean refresh) {
        if (refresh) {
            page = 0;
            pager.nextKey = null;
        } else if (page != 0 && pager.nextKey == null) {
            return;
        }
        int next = page + 1;
        if (next == 1) {
            loadingState.setValue(ViewState.Companion.loading(null));
        }
        if (pending != null) {
            disposables.remove(pending);
        }
        pending = repository.getMessageListOtherWithSearchParameter(searchPath, next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    MessageListResponseEntity result = (MessageListResponseEntity) it;
                    List<MessageResponse> listed = next == 1 ? new ArrayList<>() : new ArrayList<>(messages.getValue());
                    listed.addAll(mapper.mapFrom(result.getMessages()));
                    page = next;
                    pager.nextKey = next < result.getPageCount() ? next + 1 : null;
                    messages.setValue(listed);
                    loadingState.setValue(listed.isEmpty() ? ViewState.Companion.emptyList() : ViewState.Companion.success(null));
                }, error -> {
                    String message = error.getMessage();
                    loadingState.setValue(ViewState.Companion.error(message != null ? AccessTokenManager.sanitize(message) : "hata"));
                    errorState.setValue(message);
                });
        this.disposables.add(pending);
    }

    /** Filters the list by query (an empty one ends the search) and loads it anew. */
    public final void search(String query) {
        String path = query == null || query.isEmpty() ? "" : "search/" + query;
        if (path.equals(searchPath)) {
            return;
        }
        searchPath = path;
        load(true);
    }
}
