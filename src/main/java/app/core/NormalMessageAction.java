/*
 * Runs an inbox action on a message thread through the fragment's MessageListPresenter, chosen by
 * kind. Kind 1 passes the one thread to fetchThreadStatus. Kind 2 passes it, or every adapter item
 * when there is no message, to syncThreadStatus. Any other kind opens a confirmation dialog whose
 * confirm runs a new kind 1 action on the same message.
 */
package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;

import java.util.Collections;

import kotlin.Unit;

/**
 * The inbox screen's actions on a thread (as MessageActionFunction is for the older inbox): 1
 * archives it, 2 deletes it (with no thread: every selected one), 3 asks before archiving.
 */
public final class NormalMessageAction implements VoidCallback {
    public final MessagesNormalAdapterFragment fragment;
    public final MessageResponse message;
    public final int kind;

    /** The delete confirmed in the delete dialog, kind 2. */
    public NormalMessageAction(MessageResponse message, MessagesNormalAdapterFragment fragment) {
        // This constructor always uses kind 2, so its message may be null, which stands for the
        // whole adapter list.
        this(fragment, message, 2);
    }

    public NormalMessageAction(MessagesNormalAdapterFragment fragment, MessageResponse message, int kind) {
        this.fragment = fragment;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MessageListPresenter presenter = (MessageListPresenter) fragment.viewModel;
        switch (kind) {
            case 1:
                presenter.fetchThreadStatus(Collections.singletonList(message));
                break;
            case 2:
                if (message != null) {
                    presenter.syncThreadStatus(Collections.singletonList(message));
                } else {
                    // With no message, all of fragment.adapter.items is sent, and
                    // updateState(false, null) then leaves selection mode at once.
                    presenter.syncThreadStatus(fragment.adapter.items);
                    fragment.updateState(false, null);
                }
                break;
            default:
                // This check skips the dialog when the fragment has no context, because
                // requireContext would throw in that case.
                if (fragment.getContext() != null) {
                    new ConfirmDialog(fragment.requireContext(), fragment.getString(R.string.controlContentDialogHeader),
                            fragment.getString(R.string.messageArchiveDialogDesc), new NormalMessageAction(fragment, message, 1),
                            fragment.getString(R.string.controlContentDialogSuccessText),
                            fragment.getString(R.string.controlContentDialogCancelText), 64).show();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
