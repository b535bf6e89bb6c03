package app.core;

import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse;

/** A message someone sent to this user, over the realtime connection or a push: its thread turns unread. */
public final class MessageRefreshListener implements MessageArrivedListener {
    public final MessageListPresenter presenter;

    public MessageRefreshListener(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDirectMessage(DirectMessageSocketResponse response) {
        presenter.onSocketMessage(response, false);
    }
}
