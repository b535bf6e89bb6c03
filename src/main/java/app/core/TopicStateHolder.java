package app.core;

import androidx.paging.DataSource;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The paging-source factory the list screens share (topics, trash, notifications, messages
 * archive): each create() builds a fresh page source for the holder's kind, starting at page, and
 * publishes it in sourceLiveData so that screens can reach the current source (retry, reload,
 * its states). Kind 1 is the topic list, 2 the trash, 3 the
 * notification list, 4 the messages archive.
 */
public final class TopicStateHolder extends DataSource.Factory<Integer, Object> {
    public final int kind;
    public TopicRepository repository;
    public CompositeDisposable disposables;
    /** The latest source create() built; set by whoever builds the holder. */
    public MutableViewState sourceLiveData = new MutableViewState();
    /** The page the next source loads first. */
    public int page = 1;
    /** The page shown now, and the number of pages, as the last load reported them. */
    public int currentPage = 1;
    public int pageCount = 1;
    public int selectedIndex;

    public TopicStateHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public DataSource<Integer, Object> create() {
        BaseViewModel source;
        switch (this.kind) {
            case 2:
                source = new TrashPage(this);
                break;
            case 3:
                source = new NotificationPage(this);
                break;
            case 4:
                source = new MessagesArchiveRequest(this);
                break;
            default:
                source = new TopicPage(this);
                break;
        }
        this.sourceLiveData.postValue(source);
        return source;
    }
}
