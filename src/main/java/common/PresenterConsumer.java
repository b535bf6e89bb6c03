package common;

import app.core.DirectMessageChatPresenter;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.directMessage.UserCanMessageResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat screen's steps on what the chat's streams hand on; kind names the call site: 0 the text
 * being typed, 6 whether the other user can be messaged, 9 the conversation marked read.
 */
public final class PresenterConsumer implements Consumer<Object>, Function1<Object, Object> {
    public final DirectMessageChatPresenter presenter;
    public final int kind;

    public PresenterConsumer(DirectMessageChatPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Empty or whitespace-only text sends no typing notice.
                if (!String.valueOf(value).trim().isEmpty()) {
                    presenter.signalRClient.typingStartAction(presenter.otherUserName);
                }
                break;
            case 6: {
                ViewState state = (ViewState) value;
                // A user who cannot be messaged gets the server's reason under the chat.
                if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    UserCanMessageResponse response = (UserCanMessageResponse) state.getData();
                    if (!response.getCanSend()) {
                        presenter.footerLiveData.setValue(response.getMessage());
                    }
                }
                break;
            }
            default:
                // The conversation is read: its sender no longer counts as unread.
                presenter.typingState.registry.remove(presenter.otherUserName);
                presenter.typingState.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
