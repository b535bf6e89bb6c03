package app.core;

import com.lanvenor.domain.entities.directMessage.DirectMessageListResponseEntity;
import com.lanvenor.domain.entities.directMessage.SendingMessageResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageListResponse;
import com.lanvenor.eksisozluk.entities.directMessage.MessagesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chat's steps on what its requests answer; kind names the call site: 1 maps a sent message,
 * 2 and 7 map a conversation, 3 takes in its unread part, 4 a report's answer and 8 each page the
 * chat loads.
 */
public final class ChatAction implements Function1<Object, Object> {
    public final DirectMessageChatPresenter presenter;
    public final int kind;

    public ChatAction(DirectMessageChatPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return presenter.sendingMapper.mapFrom((SendingMessageResponseEntity) value);
            case 2:
            case 7:
                return presenter.entityMapper.mapFromEntity((DirectMessageListResponseEntity) value);
            case 3:
                takeConversation((DirectMessageListResponse) value);
                return Unit.INSTANCE;
            case 4: {
                // A report's answer (CallbackDispatcher kind 3): its message, or the error's, is
                // shown as a note on the chat.
                ViewState state = (ViewState) value;
                if (state.getStatus() != ViewStatus.LOADING && state.getMessage() != null) {
                    presenter.errorLiveData.setValue(state.getMessage());
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewState state = (ViewState) value;
                if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    DirectMessageListResponse conversation = (DirectMessageListResponse) state.getData();
                    takeConversation(conversation);
                    MessagesResponse page = conversation.getMessages();
                    // Past the last page the counter is parked so that the next increment stays
                    // below zero and no request is made.
                    if (page.getPageIndex() >= page.getPageCount()) {
                        presenter.setPageNumber(-2);
                    }
                    presenter.viewStateLiveData.setValue(state);
                } else if (state.getStatus() == ViewStatus.ERROR) {
                    // The failed page is asked for again on retry.
                    presenter.setPageNumber(presenter.getPageNumber() - 1);
                    presenter.viewStateLiveData.setValue(state);
                }
                return Unit.INSTANCE;
            }
        }
    }

    private void takeConversation(DirectMessageListResponse conversation) {
        presenter.setConversationId(conversation.getThreadId());
        presenter.appendMessages(conversation.getMessages().getMessages());
    }
}
