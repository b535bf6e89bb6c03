/*
 * Click handler for the comment-writing screen, where the action code chosen at construction
 * decides which button it serves. Submit reads the typed text and refuses blank text with a
 * message. Otherwise it picks one of three server calls from the view model's flags: save the
 * biography, edit an existing comment, or post a new comment on the current entry. Each call goes
 * through the view model's subscribeFlow with a mapping step and a second callback. The preview
 * toggle and the force-off code both write the fragment's resultEvent.
 */
package app.core;

import kotlin.text.StringsKt;
import android.view.View;

import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.repository.writeEntry.WriteEntryRepositoryImpl;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

import io.reactivex.Flowable;
import java.util.HashMap;

public final class EntryCommentClickListener implements View.OnClickListener {
    public final WriteEntryCommentFragment fragment;
    /**
     * Fixed at construction; onClick switches on it for every click.
     */
    public final int action;

    public EntryCommentClickListener(WriteEntryCommentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes: 0 cancels, 1 submits, 2 forces preview off, 3 removes the saved biography, 4–7 quote templates,
        // 8 inserts a URL, any other value toggles preview.
        switch (action) {
        case 0:
            fragment.confirmCancel();
            break;
        case 1: {
            WriteEntryCommentFragment fragment = this.fragment;
            String entryText = fragment.getEntryText();
            // isBlank treats whitespace-only text as empty, so "   " is refused just like "".
            if (StringsKt.isBlank(entryText)) {
                fragment.showMainMessage(fragment.getString(R.string.errorBlankEntryText2), true);
            } else {
                BaseSearchViewModel baseSearchViewModel = fragment.viewModel;
                if (baseSearchViewModel == null) {
                    baseSearchViewModel = null;
                }

                EntryResponse commentEntry = null;
                EntryScreenState entryScreenState = (EntryScreenState) baseSearchViewModel;
                // The biography flag is checked before the comment-edit flag, so if both are set,
                // only the biography is saved.
                if (entryScreenState.isBiographyEdit) {
                    EntryRepository entryRepository = entryScreenState.repository;
                    HashMap<String, Object> postMap = new HashMap<>();
                    postMap.put("BiographyText", entryText);
                    // The post body holds just the text, under the key BiographyText.
                    Flowable checked = new WriteEntryRepositoryImpl(entryRepository.api).saveUserBiography(postMap);
                    // The first callback feeds the map step and the second goes to subscribeFlow;
                    // each of the three branches uses its own pair of codes.
                    entryScreenState.subscribeFlow(checked.map(new FunctionWrapper(new ScreenStateCallback(entryScreenState, 7), 13)), new ScreenStateCallback(entryScreenState, 1));
                } else if (entryScreenState.isCommentEdit) {
                    EntryResponse entryResponse = entryScreenState.commentEntry;
                    if (entryResponse != null) {
                        commentEntry = entryResponse;
                    }

                    // An edit is keyed by the comment's own id, taken from its comment summary,
                    // not by the id of the entry it belongs to.
                    long commentId = commentEntry.getCommentSummary().getCommentId();
                    EntryRepository entryRepository = entryScreenState.repository;
                    HashMap<String, Object> postMap = new HashMap<>();
                    postMap.put("Id", commentId);
                    postMap.put("Content", entryText);
                    // Comment edits and new comments fail with the server's message when it refuses.
                    Flowable filtered = new WriteEntryRepositoryImpl(entryRepository.api).editEntryComment(postMap);
                    entryScreenState.subscribeFlow(filtered.map(new FunctionWrapper(new ScreenStateCallback(entryScreenState, 5), 16)), new ScreenStateCallback(entryScreenState, 6));
                } else {
                    EntryResponse entry = entryScreenState.entry;
                    if (entry != null) {
                        commentEntry = entry;
                    }

                    // A new comment on the entry, keyed by the entry id.
                    long entryId = commentEntry.getId();
                    EntryRepository entryRepository = entryScreenState.repository;
                    HashMap<String, Object> postMap = new HashMap<>();
                    postMap.put("Id", entryId);
                    postMap.put("Content", entryText);
                    Flowable filtered = new WriteEntryRepositoryImpl(entryRepository.api).sendEntryComment(postMap);
                    entryScreenState.subscribeFlow(filtered.map(new FunctionWrapper(new ScreenStateCallback(entryScreenState, 3), 15)), new ScreenStateCallback(entryScreenState, 4));
                }
            }
            break;
        }
        case 2:
            // Sets false whatever the current state, unlike the toggle in the default branch.
            fragment.resultEvent.setValue(false);
            break;
        case 3:
            removeBiography();
            break;
        case 4:
            // Each template wraps the {0} placeholder in different markup.
            fragment.showQuoteDialog("(bkz: {0})");
            break;
        case 5:
            fragment.showQuoteDialog("`{0}`");
            break;
        case 6:
            fragment.showQuoteDialog("`:{0}`");
            break;
        case 7:
            fragment.showQuoteDialog("--- `spoiler` ---\n\n{0}\n--- `spoiler` ---");
            break;
        case 8:
            insertUrl();
            break;
        default:
            previewButtonClicked();
            break;
        }

    }

    /**
     * Calls the removal endpoint on the API directly and maps the raw response to a general entity
     * before the shared map step and callbacks.
     */
    private void removeBiography() {
        BaseSearchViewModel baseSearchViewModel = fragment.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }

        EntryScreenState entryScreenState = (EntryScreenState) baseSearchViewModel;
        // The biography button removes the saved biography.
        Flowable checked = entryScreenState.repository.api.removeProfileBiography().map(response -> new GeneralResponseDataEntityMapper().mapToEntity(response));
        entryScreenState.subscribeFlow(checked.map(new FunctionWrapper(new ScreenStateCallback(entryScreenState, 0), 14)), new ScreenStateCallback(entryScreenState, 2));
    }

    private void previewButtonClicked() {
        WriteEntryCommentFragment fragment = this.fragment;
        // An unset value counts as preview off, so the first press turns preview on.
        if (fragment.resultEvent.getValue() == null) {
            fragment.resultEvent.setValue(true);
        } else {
            EventLiveData liveValue = fragment.resultEvent;
            Boolean value = (Boolean) liveValue.getValue();
            // Flips the stored flag: true becomes false, and false becomes true.
            liveValue.setValue(!value);
        }
    }

    private void insertUrl() {
        WriteEntryCommentFragment fragment = this.fragment;
        if (fragment.getContext() != null) {
            new QuoteDialog(fragment.requireContext(), "{0}", "http://", false, new QuoteSelectedListener("", fragment)).show();
        }

    }
}
