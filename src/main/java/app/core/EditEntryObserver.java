/*
 * Handles each loading state of an entry's editable content. Every state first goes to the
 * fragment's view-state handling. On success with data, it opens the write-entry screen in edit
 * mode. On success without data, it shows an error snackbar. The loaded content is wrapped in a
 * mostly empty EksiEntriesResponse that carries only the id, title and content. The write screen
 * also gets the original entry and the raw edit response.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryCountsResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

import kotlin.Pair;
import androidx.lifecycle.Observer;

public final class EditEntryObserver implements Observer {
    public final BaseFragment fragment;
    public final EntryPopupMenu navigationHelper;
    public final EntryResponse entry;

    public EditEntryObserver(BaseFragment fragment, EntryPopupMenu navigationHelper, EntryResponse response) {
        this.fragment = fragment;
        this.navigationHelper = navigationHelper;
        this.entry = response;
    }

    @Override
    public final void onChanged(Object data) {

        ViewState state = (ViewState) data;
        // Called for every state, including loading and error, so the fragment can update its UI
        // before any navigation.
        this.fragment.handleViewState(state, false);
        // Non-success states stop after the fragment's handling.
        if (state.getStatus() == ViewStatus.SUCCESS) {

            EntryPopupMenu handle;
            // A success that carries no data is treated like a failure and shows the error
            // snackbar.
            if (state.getData() != null) {

                // Only id, title and content come from the loaded data; the lists are empty, the
                // counts are default, the flags are false and the numbers are 0.
                EksiEntriesResponse response = new EksiEntriesResponse(
                        CollectionsKt.emptyList(),
                        null,
                        CollectionsKt.emptyList(),
                        null,
                        new EntryCountsResponse(),
                        ((EditEntryContentResponse) state.getData()).getId(),
                        false,
                        false,
                        false,
                        0,
                        0,
                        0,
                        "",
                        ((EditEntryContentResponse) state.getData()).getTitle(),
                        ((EditEntryContentResponse) state.getData()).getContent(),
                        null);


                handle = this.navigationHelper;
                // The write screen receives the wrapped response, the original entry, an edit-mode
                // flag set to true and the raw edit content.
                Pair[] args = new Pair[]{new Pair<>(BundleKeys.EKSI_ENTRIES, response),
                        new Pair<>(BundleKeys.ENTRY, this.entry),
                        new Pair<>(BundleKeys.EDIT_MODE, Boolean.TRUE),
                        new Pair<>(BundleKeys.EDIT_ENTRY_CONTENT, (EditEntryContentResponse) state.getData())};

                BaseFragment fagment = handle.getFragment();
                // If the helper no longer has a fragment, navigation is skipped and nothing is
                // shown.
                if (fagment != null) {
                    BaseFragment.navigate(fagment, R.id.writeEntryFragment, BundleFactory2.createBundle(args), 4);
                }

            } else {
                handle = this.navigationHelper;
                // The snackbar is shown only when the helper's context is a MainActivity;
                // otherwise the error passes silently.
                MainActivity activity = BundleFactory2.asMainActivity(handle.context);
                if (activity != null) {
                    activity.showSnackbar(handle.context.getString(R.string.error), true);
                }
            }
        }
    }
}
