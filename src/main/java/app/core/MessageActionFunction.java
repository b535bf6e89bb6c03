/*
 * Runs one of several actions on a message in the older messages tab fragment, with kind choosing
 * which; every path returns UnitValue.INSTANCE. Kind 0 opens the delete dialog. Kind 1 asks the
 * fragment's view model, as a MessageListPresenter, to fetch thread status for the message. Kind 2
 * syncs thread status. Any other kind shows a confirmation dialog whose confirm action is a new
 * kind 1 instance for the same message, so confirming leads back into this class.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;

import java.util.Collections;
import kotlin.jvm.functions.Function0;

public final class MessageActionFunction implements Function0 {

    public final int kind;
    public final MessageResponse message;
    public final MessagesTabOldFragment fragment;

    /**
     * This constructor always sets kind 2.
     */
    public MessageActionFunction(MessageResponse message, MessagesTabOldFragment fragment) {
        this.kind = 2;
        this.message = message;
        this.fragment = fragment;
    }

    public MessageActionFunction(MessagesTabOldFragment fragment, MessageResponse message, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        BaseSearchViewModel baseSearchViewModel = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        MessageResponse messageResponse = this.message;
        MessagesTabOldFragment messagesTabOldFragment = this.fragment;
        switch (this.kind) {
            case 0:
                messagesTabOldFragment.showDeleteDialog(messageResponse);
                return unitValue;
            case 1:
                BaseSearchViewModel baseSearchViewModel2 =
                        messagesTabOldFragment.viewModel;
                if (baseSearchViewModel2 != null) {
                    baseSearchViewModel = baseSearchViewModel2;
                }
                ((MessageListPresenter) baseSearchViewModel).fetchThreadStatus(Collections.singletonList(messageResponse));
                return unitValue;
            case 2:
                // With a message, only that message is synced. With null, every item in the
                // fragment's adapter is synced, and the fragment's state is then updated with
                // false and null.
                if (messageResponse != null) {
                    BaseSearchViewModel baseSearchViewModel3 =
                            messagesTabOldFragment.viewModel;
                    if (baseSearchViewModel3 != null) {
                        baseSearchViewModel = baseSearchViewModel3;
                    }
                    ((MessageListPresenter) baseSearchViewModel).syncThreadStatus(CollectionsKt.listOf(new MessageResponse[]{messageResponse}));
                } else {
                    BaseSearchViewModel baseSearchViewModel4 =
                            messagesTabOldFragment.viewModel;
                    if (baseSearchViewModel4 == null) {
                        baseSearchViewModel4 = null;
                    }
                    MessageListPresenter messageListPresenter = (MessageListPresenter) baseSearchViewModel4;
                    DirectMessageAdapter directMessageAdapter = messagesTabOldFragment.adapter;
                    if (directMessageAdapter == null) {
                        directMessageAdapter = null;
                    }
                    messageListPresenter.syncThreadStatus(directMessageAdapter.items);
                    messagesTabOldFragment.updateState(false, null);
                }
                return unitValue;
            default:
                // The dialog is only built while the fragment has a context. With no context,
                // nothing is shown and Unit is still returned.
                if (messagesTabOldFragment.getContext() != null) {
                    // The confirm action is kind 1 for this same message. The last argument, 64,
                    // goes to ConfirmDialog as given.
                    ConfirmDialog dialog = new ConfirmDialog(messagesTabOldFragment.requireContext(), messagesTabOldFragment.getString(R.string.controlContentDialogHeader), messagesTabOldFragment.getString(R.string.messageArchiveDialogDesc), new MessageActionFunction(messagesTabOldFragment, messageResponse, 1), messagesTabOldFragment.getString(R.string.controlContentDialogSuccessText), messagesTabOldFragment.getString(R.string.controlContentDialogCancelText), 64);
                    dialog.show();
                }
                return unitValue;
        }
    }
}
