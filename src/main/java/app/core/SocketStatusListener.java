package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

/** Hands the realtime connection's state to the open chat, whose screen shows it. */
public final class SocketStatusListener implements StatusListeners {
    public final DirectMessageChatPresenter presenter;
    public final int kind;

    public SocketStatusListener(DirectMessageChatPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSocketStatus(ViewState<String> status) {
        presenter.notificationLiveData.postValue(status);
    }
}
