package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse;

/**
 * A message of the open chat (kind 0: its last message, kind 1: one this user sent): its thread
 * shows it and stays read.
 */
public final class MessageEventListener implements MessageArrivedListener {
    public final MessageListPresenter presenter;
    public final int kind;

    public MessageEventListener(MessageListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onDirectMessage(DirectMessageSocketResponse response) {
        presenter.onSocketMessage(response, true);
    }
}
