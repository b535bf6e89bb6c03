/*
 * Deletes an archived message thread from the archive's row menu in two steps: kind 0 shows a
 * confirmation dialog, and kind 1, reached through that dialog's confirm action, asks the
 * archive's controller to delete the thread.
 */
package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;

import kotlin.Unit;

/**
 * The archive row menu's delete: 0 asks first, 1 deletes the archived thread.
 */
public final class ArchiveMenuHandler implements VoidCallback {
    public final MessagesArchiveFragment fragment;
    public final MessageResponse message;
    public final int kind;

    public ArchiveMenuHandler(MessagesArchiveFragment fragment, MessageResponse message, int kind) {
        this.fragment = fragment;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 1 asks first; with no context, as when the fragment is detached,
        // nothing is shown, since requireContext would throw.
        if (kind == 1) {
            ((MessagesArchiveController) fragment.viewModel).deleteThread(message);
        } else if (fragment.getContext() != null) {
            new ConfirmDialog(fragment.requireContext(), fragment.getString(R.string.controlContentDialogHeader),
                    fragment.getString(R.string.messageDeleteDialogDesc), new ArchiveMenuHandler(fragment, message, 1),
                    fragment.getString(R.string.controlContentDialogSuccessText),
                    fragment.getString(R.string.controlContentDialogCancelText), 64).show();
        }
        return Unit.INSTANCE;
    }
}
