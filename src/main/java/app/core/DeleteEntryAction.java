package app.core;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;

/**
 * The confirmed delete of an entry's popup menu: kind 0 deletes the entry's comment, kind 1 the
 * entry. The row is marked deleted at once, the list is told (onDeleted), and the request runs.
 */
public final class DeleteEntryAction implements Function0 {
    public final EntryPopupMenu menu;
    public final EntryActionsBase actions;
    public final EntryResponse entry;
    public final Function0 onDeleted;
    public final int kind;

    public DeleteEntryAction(EntryPopupMenu menu, EntryActionsBase actions, EntryResponse entry, Function0 onDeleted, int kind) {
        this.menu = menu;
        this.actions = actions;
        this.entry = entry;
        this.onDeleted = onDeleted;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ApiService api = actions.commentRepository.api;
        Flowable request = kind == 0
                ? api.deleteComment(entry.getCommentSummary().getCommentId())
                : api.deleteEntry(entry.getId());
        entry.setDeleted(true);
        actions.subscribeFlowable(request, new ErrorHandler(0));
        onDeleted.invoke();
        return UnitValue.INSTANCE;
    }
}
