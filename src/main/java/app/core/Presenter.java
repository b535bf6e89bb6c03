package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The notification list's view model (NotificationListFragment). Its pages come from a
 * TopicStateHolder of kind 3, whose sources (NotificationPage) load the user's notifications; the
 * screen watches the holder's sourceLiveData for the list states and actionLiveData for the follow
 * results. The factory sets the holder as sourceFactory; topicStateHolder is the name the screen
 * reads, and both name the same holder (see holder()).
 */
public final class Presenter extends BaseSearchViewModel {
    /** The session store; its SharedPreferences hold the notification-warning time. */
    public SessionManager session;
    public SessionManager sessionManager;
    public AnalyticsTracker analyticsTracker;
    /** Follows the author of a notification (followAuthor). */
    public BuddyRepository buddyRepository;

    /** The paging-source factory (kind 3) and the paged list built on it. */
    public TopicStateHolder sourceFactory;
    public TopicStateHolder topicStateHolder;
    public LiveData<PagedList<Object>> pagedList;

    /** The follow request's states: loading, then success with the nick, or error. */
    public final MutableLiveData<ViewState<Object>> actionLiveData = new MutableLiveData<>();

    /** The holder under either name; the one set last by the factory or the screen wins. */
    public final TopicStateHolder holder() {
        if (this.topicStateHolder == null) {
            this.topicStateHolder = this.sourceFactory;
        } else if (this.sourceFactory == null) {
            this.sourceFactory = this.topicStateHolder;
        }
        return this.topicStateHolder;
    }

    /** Loads the list anew from the first page: the current source is invalidated. */
    public final void refresh() {
        TopicStateHolder holder = holder();
        if (holder == null) {
            return;
        }
        holder.page = 1;
        Object source = holder.sourceLiveData.getValue();
        if (source instanceof BaseViewModel) {
            ((BaseViewModel) source).invalidate();
        }
    }

    /** Follows the author; a nick-less author is ignored. */
    public final void followAuthor(AuthorResponse author) {
        followAuthor(author, true);
    }

    /** Follows the author, or with follow false stops following; a nick-less author is ignored. */
    public final void followAuthor(AuthorResponse author, boolean follow) {
        String nick = author != null ? author.getNick() : null;
        if (nick == null || this.buddyRepository == null) {
            return;
        }
        this.actionLiveData.postValue(ViewState.Companion.loading(null));
        Flowable<Object> request = this.buddyRepository.follow(nick, follow);
        this.disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        it -> this.actionLiveData.setValue(ViewState.Companion.success(nick)),
                        error -> {
                            String message = error.getMessage();
                            this.actionLiveData.setValue(ViewState.Companion.error(message != null ? AccessTokenManager.sanitize(message) : "hata"));
                        }));
    }
}
