/*
 * Base view model for entry and comment actions. Each action builds a parameter map, calls an API
 * through commentRepository or entryUseCase, maps the Flowable result through a CallbackConsumer,
 * and passes it to subscribeMaybe with a ResponseCallback code that identifies the result. The
 * entry vote calls likeEntry and removeEntryVote also attach side stages that update local state
 * through OperationAction. commentRepository and entryUseCase must be assigned before any action
 * runs, or the field access throws a NullPointerException.
 */
package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.favList.EntryFavListDataResponseMapper;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import kotlin.text.StringsKt;

public abstract class EntryActionsBase extends BaseSearchViewModel {
    public EntryDataSource commentRepository;

    public EntryRepository entryUseCase;

    /**
     * Each vote call reads this flag once, so a later change does not affect requests already
     * sent.
     */
    public boolean loggedIn;
    public boolean active;

    /**
     * Both start empty rather than null.
     */
    public String title = "";
    public String url = "";

    public EntryActionsBase() {
        // The mapper is created but not kept.
        new EntryFavListDataResponseMapper();
    }

    /**
     * Sends the id to the API's removePinnedEntry call. The result is only delivered to
     * ResponseCallback 13, and nothing is returned.
     */
    public final void loadEntry(long id) {
        subscribeMaybe(entryUseCase.api.removePinnedEntry(id), new ResponseCallback(13));
    }


    /**
     * getCommentSummary() must be non-null. like maps to Rate 1 and dislike to -1, sent with the
     * comment id under "Id".
     */
    public final void rateEntry(EntryResponse entryVM, boolean like) {
        long commentId = entryVM.getCommentSummary().getCommentId();
        int rate = like ? 1 : -1;
        EntryActionRepository repository = commentRepository.repository;
        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", commentId);
        params.put("Rate", rate);
        Flowable<GeneralResponseData> call = repository.api.voteComment(params);
        CallbackConsumer consumer = new CallbackConsumer(1, new ActionRepositoryCallback(repository, 7));
        subscribeMaybe(call.map(consumer), new ResponseCallback(11));
    }


    public final void search(String encodedQuery) {
        // A null or whitespace-only query such as "  " returns without a request.
        if (encodedQuery == null || StringsKt.isBlank(encodedQuery)) return;

        subscribeMaybe(entryUseCase.search(encodedQuery), new ResponseCallback(10));
    }

    public final void removeEntryVote(long entryId, boolean isAdd) {
        // The event is logged before the request starts, so it is recorded even when the request
        // later fails.
        subscriptionJob.logAction("entry_share_event");
        EntryDataSource dataSource = commentRepository;
        // Copied into a local so both OperationActions use the value at call time, not whatever
        // the field holds when the response arrives.
        boolean loggedIn = this.loggedIn;
        EntryActionRepository repository = dataSource.repository;
        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", entryId);
        Flowable<GeneralResponseData> call = repository.api.removeEntryVote(params);
        CallbackConsumer responseConsumer = new CallbackConsumer(10, new ActionRepositoryCallback(repository, 15));
        Flowable source = call.map(responseConsumer);
        // The local state is set from the peek stage when the answer arrives, and reverted from the
        // outer stage when the request fails. Both updaters share the entryId and isAdd passed to
        // this call.
        CallbackConsumer stateConsumer = new CallbackConsumer(15, new OperationAction(loggedIn, isAdd, dataSource, entryId, 0));
        Consumer defaultConsumer = Functions.emptyConsumer();
        Flowable peekSource = source.doOnNext(stateConsumer).doOnError(defaultConsumer);
        CallbackConsumer completeConsumer = new CallbackConsumer(16, new OperationAction(loggedIn, dataSource, entryId, isAdd, 1));
        Action defaultAction = Functions.EMPTY_ACTION;
        subscribeMaybe(peekSource.doOnError(completeConsumer).doOnComplete(defaultAction), new ResponseCallback(19));
    }

    /** The signed-in user's session: the AppInfo store the view model is given. */
    public final AppInfo getSession() {
        return state;
    }

    public final String entryUrl(long id) {
        return "https://" + ServerUrls.defaultHost + "/entry/" + id;
    }

    public final void rateCommentOwned(EntryResponse entryVM, boolean like) {
        long commentId = entryVM.getCommentSummary().getCommentId();
        AuthorResponse author = entryVM.getCommentSummary().getAuthor();
        Integer id;
        // Owner is sent as 0 when the comment has no author or the author has no id.
        int authorId = 0;
        if (author != null && (id = author.getId()) != null) {
            authorId = id;
        }
        // Unlike rateEntry, this request also carries the comment owner under "Owner".
        int rate = like ? 1 : -1;
        EntryActionRepository repository = commentRepository.repository;
        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", commentId);
        params.put("Rate", rate);
        params.put("Owner", authorId);
        Flowable<GeneralResponseData> call = repository.api.voteComment(params);
        CallbackConsumer consumer = new CallbackConsumer(4, new ActionRepositoryCallback(repository, 10));
        subscribeMaybe(call.map(consumer), new ResponseCallback(12));
    }

    public final void likeEntry(long id, boolean like) {
        // The analytics event name depends on the vote direction and is logged before the request.
        if (like) {
            subscriptionJob.logAction("like_event");
        } else {
            subscriptionJob.logAction("dislike_event");
        }
        EntryDataSource dataSource = commentRepository;
        // This is a snapshot for the same reason as in removeEntryVote.
        boolean loggedIn = this.loggedIn;
        int rate = like ? 1 : -1;
        EntryActionRepository repository = dataSource.repository;
        HashMap<String, Object> params = new HashMap<>();
        params.put("Id", id);
        params.put("Rate", rate);
        Flowable<GeneralResponseData> call = repository.api.voteEntry(params);
        CallbackConsumer responseConsumer = new CallbackConsumer(8, new ActionRepositoryCallback(repository, 14));
        Flowable source = call.map(responseConsumer);
        // As in removeEntryVote, state is set from the peek stage and reverted from the outer
        // stage, using the like flag as the state value.
        CallbackConsumer stateConsumer = new CallbackConsumer(18, new OperationAction(loggedIn, like, dataSource, id, 2));
        Consumer defaultConsumer = Functions.emptyConsumer();
        Flowable peekSource = source.doOnNext(stateConsumer).doOnError(defaultConsumer);
        CallbackConsumer completeConsumer = new CallbackConsumer(19, new OperationAction(loggedIn, dataSource, id, like, 3));
        Action defaultAction = Functions.EMPTY_ACTION;
        subscribeMaybe(peekSource.doOnError(completeConsumer).doOnComplete(defaultAction), new ResponseCallback(14));
    }

}
