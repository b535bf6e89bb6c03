/*
 * Reacts to the view state of an entry delete request. Each state first goes to the fragment's
 * handleViewState. On SUCCESS it shows a success message, marks the entry deleted, optionally
 * lowers its comment count by one and runs onDeleted. On ERROR it shows an error message, and any
 * other status only goes through handleViewState.
 */
package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class DeleteEntryObserver implements Consumer {
    public final BaseFragment fragment;
    public final EntryPopupMenu popupMenu;
    public final EntryResponse entry;
    public final boolean decrementCommentCount;
    public final Action2 onDeleted;

    public DeleteEntryObserver(BaseFragment baseFragment, EntryPopupMenu popupMenu, EntryResponse entryResponse, boolean decrementCommentCount, Action2 onDeleted) {
        this.fragment = baseFragment;
        this.popupMenu = popupMenu;
        this.entry = entryResponse;
        this.decrementCommentCount = decrementCommentCount;
        this.onDeleted = onDeleted;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewState viewState = (ViewState) obj;
        this.fragment.handleViewState(viewState, false);
        if (viewState.getStatus() == ViewStatus.SUCCESS) {
            // The message text is resolved through the popup menu's context, not the fragment's.
            this.fragment.showMainMessage(this.popupMenu.context.getString(R.string.deleteTrashEntrySuccessSnackBarMessage), false);
            EntryResponse entryResponse = this.entry;
            // entry may be null; the deleted flag and count updates are then skipped, but
            // onDeleted still runs.
            if (entryResponse != null) {
                entryResponse.setDeleted(true);
            }
            if (this.decrementCommentCount && entryResponse != null) {
                entryResponse.setCommentCount(entryResponse.getCommentCount() - 1);
            }
            this.onDeleted.invoke();
        } else if (viewState.getStatus() == ViewStatus.ERROR) {
            this.fragment.showMainMessage(this.popupMenu.context.getString(R.string.deleteMessageError), true);
        }
    }
}
