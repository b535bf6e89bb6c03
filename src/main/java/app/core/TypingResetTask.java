package app.core;

import java.util.TimerTask;

/** Clears the chat's "typing" indicator once the other user's typing notices stop. */
public final class TypingResetTask extends TimerTask {
    public final DirectMessageChatPresenter presenter;
    public final int kind;

    public TypingResetTask(DirectMessageChatPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.messagesDisposable.postValue(Boolean.FALSE);
    }
}
