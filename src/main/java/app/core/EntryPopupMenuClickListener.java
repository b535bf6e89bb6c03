/*
 * Handles clicks on an entry's popup menu by checking the item id. It can send a message to the
 * author, block the author, pin the entry to the profile or unpin it, or delete, edit or report
 * the entry. actions supplies the context, the view model, the fragment and the dialogs, while
 * profileActions carries out the requests and the profile updates. Every click returns true,
 * including ids not matched here.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import kotlin.jvm.functions.Function0;
import io.reactivex.Flowable;

public final class EntryPopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final EntryResponse entry;
    public final EntryPopupMenu actions;
    public final AuthorResponse author;
    public final EntryActionsBase profileActions;
    public final Function0 onBlocked;

    public EntryPopupMenuClickListener(EntryResponse entry, EntryPopupMenu actions, AuthorResponse author, EntryActionsBase profileActions, Function0 onBlocked) {
        this.entry = entry;
        this.actions = actions;
        this.author = author;
        this.profileActions = profileActions;
        this.onBlocked = onBlocked;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EntryPopupMenu actions = this.actions;
        EntryResponse entry = this.entry;
        AuthorResponse author = this.author;
        if (item.getItemId() != R.id.send_message) {
            EntryActionsBase profileActions = this.profileActions;
            Function0 onBlocked = this.onBlocked;
            if (item.getItemId() != R.id.block_user) {
                if (item.getItemId() != R.id.pinToProfile) {
                    if (item.getItemId() != R.id.unPinToProfile) {
                        // Delete, edit and report all need an entry; when entry is null these
                        // items do nothing.
                        if (item.getItemId() == R.id.deleteEntry) {
                            if (entry != null) {
                                // Deletion goes through a confirmation step, whose action carries
                                // both action objects, the entry and onBlocked.
                                actions.confirmDelete(new DeleteEntryAction(actions, profileActions, entry, onBlocked, 1));
                            }
                        } else if (item.getItemId() == R.id.edit_entry) {
                            if (entry != null) {
                                MainViewModel mainViewModel = actions.getMainViewModel();
                                EventLiveData liveData = actions.editEntryLiveData;
                                if (mainViewModel != null) {
                                    // The edit content is loaded into editEntryLiveData. The
                                    // observer below is attached even when the view model is null.
                                    mainViewModel.loadEditEntryContent(entry.getId(), liveData);
                                }
                                // Observing is tied to the fragment's view lifecycle. Any
                                // exception from this, for example when the fragment has no view,
                                // is swallowed and no observer is attached.
                                try {
                                    BaseFragment fragment = actions.getFragment();
                                    liveData.observeEvent(fragment.getViewLifecycleOwner(), new EditEntryObserver(fragment, actions, entry));
                                } catch (Exception ignored) {
                                }
                            }
                        } else if (item.getItemId() == R.id.reportEntry && entry != null) {
                            // The report subject starts as the topic title from topicState, or an
                            // empty string, and is replaced by the entry's own topic title when
                            // that is non-empty.
                            String subject = actions.topicState.topicTitle;
                            if (subject == null) {
                                subject = "";
                            }
                            TopicResponse topicResponse = entry.getTopicResponse();
                            String title = topicResponse != null ? topicResponse.getTitle() : null;
                            if (title != null && title.length() != 0) {
                                subject = title;
                            }
                            // Builds a contact-page URL on the default host that carries the entry
                            // id, a content category and the subject in single quotes, followed by
                            // text naming the entry. The URL is opened in WebviewActivity.
                            String url = BundleFactory.concat(BundleFactory.builderOf(BundleFactory.concat(BundleFactory.concat(BundleFactory.builderOf(BundleFactory.appendAll(new StringBuilder("https://"), ServerUrls.defaultHost, "/iletisim?RefEntryId=")).append(entry.getId()).toString(), "&Category=Content&Subject=") + "'" + subject + "'", " basligindaki %20%23")).append(entry.getId()).toString(), " no'lu entry");
                            Context context = actions.context;
                            Intent intent = new Intent(context, WebviewActivity.class);
                            intent.putExtra(BundleKeys.WEB_URL, url);
                            context.startActivity(intent);
                        }
                    } else {
                        // Unpinning posts an empty EntryResponse on the redirect channel and then
                        // reloads the entry; with no entry it reloads id 0.
                        MainViewModel mainViewModel2 = actions.getMainViewModel();
                        if (mainViewModel2 != null) {
                            EventLiveData eventLiveData = mainViewModel2.redirectLiveData;
                            if (eventLiveData != null) {
                                eventLiveData.postEvent(new EntryResponse());
                            }
                        }
                        profileActions.loadEntry(entry != null ? entry.getId() : 0L);
                    }
                } else {
                    // Pinning sends the entry id to the pinned-entry API through profileActions,
                    // using 0 when there is no entry. It then posts the entry itself on the
                    // redirect channel.
                    long id = entry != null ? entry.getId() : 0L;
                    EntryRepository repository = profileActions.entryUseCase;
                    Flowable<GeneralResponseData> request = repository.api.addPinnedEntry(id);
                    profileActions.subscribeFlowable(request, new ErrorHandler(15));
                    MainViewModel mainViewModel3 = actions.getMainViewModel();
                    if (mainViewModel3 != null) {
                        EventLiveData eventLiveData2 = mainViewModel3.redirectLiveData;
                        if (eventLiveData2 != null) {
                            eventLiveData2.postEvent(entry);
                        }
                    }
                }
            } else {
                String nick = author.getNick();
                // Blocking needs a non-blank nick, and a null or blank nick does nothing.
                // Otherwise the entry is marked deleted locally, the nick is passed to
                // profileActions.search and onBlocked is invoked.
                if (nick != null && !StringsKt.isBlank(nick)) {
                    if (entry != null) {
                        entry.setDeleted(true);
                    }
                    profileActions.search(author.getNick());
                    onBlocked.invoke();
                }
            }
        } else if (entry != null) {
            actions.sendMessage(author, entry.getId());
        } else {
            actions.sendMessage(author, null);
        }
        return true;
    }
}
