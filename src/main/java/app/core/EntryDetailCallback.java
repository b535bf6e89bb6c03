/*
 * A single Function1 that switches on kind and casts target accordingly: the view model for kinds
 * 0 to 3, the fragment for 4 and above. Kinds 0 and 2 turn a response into a value and return it.
 * Kinds 1 and 3 push a value into the view model's live data, and kinds 4 and 5 react to a
 * ViewState. Kind 0 reads viewModel.entry, which kind 4 stores on success, so comments can only be
 * mapped once the entry has been shown. A target of the wrong class for its kind fails with
 * ClassCastException.
 */
package app.core;

import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The entry detail's request steps and observers, by kind. On the view model: 0 turns the comment
 * summaries into entries of the shown entry (what the comment adapter lists), 1 publishes the
 * comments' state, 2 takes the entry out of the loaded page, 3 publishes the entry's state. On
 * the fragment: 4 shows the entry's state (the entry, the empty state or the error with retry),
 * 5 fills the comment list.
 */
public final class EntryDetailCallback implements Function1<Object, Object> {
    /**
     * Its type depends on kind. It is never checked before the cast, so the creator must pair the
     * two correctly.
     */
    public final Object target;
    public final int kind;

    public EntryDetailCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind above 4 falls to default, which fills the comment list.
        switch (kind) {
            case 0: {
                EntryDetailViewModel viewModel = (EntryDetailViewModel) target;
                List<EntryResponse> entries = new ArrayList<>();
                // An empty comment list yields an empty entry list. For example, 3 summaries
                // become 3 entries that all carry the same entry id.
                for (CommentSummaryResponse comment : ((CommentSummaryListResponse) value).getComments()) {
                    EntryResponse entry = new EntryResponse();
                    // Each wrapper takes the id of the entry on screen, so viewModel.entry must be
                    // set before this step runs.
                    entry.setId(viewModel.entry.getId());
                    entry.setCommentSummary(comment);
                    entries.add(entry);
                }
                return entries;
            }
            case 1:
                ((EntryDetailViewModel) target).commentsLiveData.setValue(value);
                // The return value only satisfies Function1. Observers of this kind give no
                // result.
                return Unit.INSTANCE;
            case 2: {
                EntryDetailViewModel viewModel = (EntryDetailViewModel) target;
                // The page response is mapped to app-side entries through the view model's mapper
                // before the first entry is picked.
                EksiEntriesResponse page = (EksiEntriesResponse) viewModel.entryListMapper.mapFrom((EksiEntriesResponseEntity) value);
                List<EntryResponse> entries = page.getEntryResponseEntities();
                // A null or empty entry list gives null, not an exception. Otherwise the page's
                // first entry is the one shown.
                return entries == null || entries.isEmpty() ? null : entries.get(0);
            }
            case 3:
                ((EntryDetailViewModel) target).entryLiveData.setValue(value);
                return Unit.INSTANCE;
            case 4: {
                EntryDetailFragment fragment = (EntryDetailFragment) target;
                ViewState state = (ViewState) value;
                // Every status goes through the shared view-state handling first. Only SUCCESS and
                // ERROR get extra work below.
                fragment.handleViewState(state, true);
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    EntryResponse entry = (EntryResponse) state.getData();
                    // A success that carries no entry is shown as an error with an empty message.
                    if (entry == null) {
                        fragment.showError("");
                    } else {
                        // The entry is stored on the view model and the fragment before initViews,
                        // so the views and the later comment mapping (kind 0) read the same entry.
                        fragment.viewModel.entry = entry;
                        fragment.currentEntry = entry;
                        fragment.initViews();
                    }
                } else if (state.getStatus() == ViewStatus.ERROR) {
                    // A null server message falls back to the app's generic failure text.
                    fragment.showError(state.getMessage() != null ? state.getMessage() : fragment.getString(R.string.errorFailText));
                }
                return Unit.INSTANCE;
            }
            default: {
                EntryDetailFragment fragment = (EntryDetailFragment) target;
                ViewState state = (ViewState) value;
                // The list changes only on success with non-null data and an existing adapter. Any
                // other state leaves the shown comments as they are.
                if (state.getStatus() == ViewStatus.SUCCESS && fragment.commentAdapter != null && state.getData() != null) {
                    // The whole list is swapped, so a full redraw follows instead of per-row
                    // notifications.
                    fragment.commentAdapter.items = (List) state.getData();
                    fragment.commentAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
