/*
 * Function object whose behaviour is chosen by type, used around sending one direct message for
 * DirectMessageChatPresenter. Type 1 consumes the send's ViewState: it updates the message status,
 * and after a success with a nonzero response id it stores the server id and pushes a socket
 * payload through the presenter's SignalRClient. It then hands the message to the presenter unless
 * the state is ERROR. Type 0 maps a Flowable through a MapFunction wrapping a type 2 callback and
 * delays it by one second. Any other type treats its input as an error, prunes the failed message
 * from the pending list and throws.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.entities.directMessage.SendingMessageResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class MessageSendCallback implements UnaryFunction {

    public final int type;
    public final DirectMessageChatPresenter viewModel;
    public final MessageBodyResponse message;

    public MessageSendCallback(DirectMessageChatPresenter view, MessageBodyResponse message, int type) {
        this.type = type;
        this.viewModel = view;
        this.message = message;
    }

    /**
     * The two-argument constructor always builds a type 1 callback.
     */
    public MessageSendCallback(MessageBodyResponse message, DirectMessageChatPresenter view) {
        this.type = 1;
        this.message = message;
        this.viewModel = view;
    }

    @Override
    public Object invoke(Object param) {
        switch (this.type) {
            case 1:
                MessageBodyResponse message = this.message;
                DirectMessageChatPresenter presenter = this.viewModel;
                ViewState actionUiState = (ViewState) param;
                // LOADING sets status 0, and a success with a nonzero response id sets status 1;
                // ERROR and empty successes leave the status as it was.
                if (actionUiState.getStatus() == ViewStatus.LOADING) {
                    message.setStatus(0);
                } else if (actionUiState.getStatus() == ViewStatus.SUCCESS && actionUiState.getData() != null) {
                    SendingMessageResponse sendingResponse = (SendingMessageResponse) actionUiState.getData();
                    // A response id of 0 leaves the message's id and status untouched and sends no
                    // socket message, although the message still reaches onMessageArrived below.
                    if (sendingResponse.getId() != 0L) {
                        message.setStatus(1);
                        // The check above reads getId, but the id stored on the message comes from
                        // getSendMessageId.
                        message.setId(((SendingMessageResponse) actionUiState.getData()).getSendMessageId());

                        long messageId = message.getId();
                        String content = String.valueOf(message.getContent());
                        String recipient = presenter.otherUserName;
                        String sender = presenter.currentUser.userName();
                        String prefsName = Constants.prefsName;
                        // .NET ticks: 100 ns intervals since 0001-01-01
                        long ticks = Calendar.getInstance().getTimeInMillis() * 10000L + 621355968000000000L;

                        DirectMessageSocketResponse socketResponse = new DirectMessageSocketResponse(messageId, content,
                                sender, recipient, "", ticks, TimeFormatter.formatDotNetTicks(ticks), 0
                        );
                        socketResponse.getTimestamp();

                        SignalRClient client = presenter.signalRClient;
                        // The socket payload carries the current user as sender and the
                        // presenter's otherUserName as recipient.
                        client.triggerSendMessage(socketResponse);
                    }
                }

                // Any non-ERROR state, including LOADING and a success with id 0, forwards the
                // message to the presenter.
                if (actionUiState.getStatus() != ViewStatus.ERROR) {
                    Objects.toString(actionUiState.getData());
                    presenter.onMessageArrived(message);
                }
                return UnitValue.INSTANCE;
            case 0:
                Flowable message2 = (Flowable) param;
                DirectMessageChatPresenter chatPresenter = this.viewModel;
                MessageBodyResponse message3 = this.message;
                MapFunction errorMapper = new MapFunction(new MessageSendCallback(chatPresenter, message3, 2), 28);

                // Each emitted item passes through the mapper, which holds a type 2 callback bound
                // to the same presenter and message; the mapped stream is then delayed by one
                // second.
                message2 = message2.map(errorMapper);
                TimeUnit unit = TimeUnit.SECONDS;
                return message2.delay(1L, unit);
            default:
                try {
                    Throwable error = (Throwable) param;
                    String message5 = error.getMessage();
                    // A null message or the no-internet message skips cleanup and returns the
                    // throwable itself as the result. Any other message posts the text to
                    // pagingDisposable, prunes the pending list and throws.
                    if (!AppUtils2.areEqual("internet bağlantısı yok", message5) && message5 != null) {
                        DirectMessageChatPresenter errorPresenter = this.viewModel;
                        MessageBodyResponse message4 = this.message;
                        errorPresenter.pagingDisposable.postValue(message5);

                        ArrayList<MessageBodyResponse> tempList = new ArrayList<>();
                        CopyOnWriteArrayList pending = errorPresenter.pendingMessages;
                        Iterable pendingItems = (Iterable) pending;
                        Collection units = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingItems, 10)));
                        Iterator iterator = pendingItems.iterator();

                        UnitValue unitValue;
                        while (iterator.hasNext()) {
                            MessageBodyResponse message1 = (MessageBodyResponse) iterator.next();
                            unitValue = UnitValue.INSTANCE;
                            units.add(unitValue);
                            // Every pending entry sharing the failed message's id is dropped. For
                            // example, pending ids 5, 7, 5 with a failed id of 5 leave only 7.
                            if (message1.getId() != message4.getId()) {
                                tempList.add(message1);
                            }
                        }

                        // The survivors replace the pending list's contents and are appended to
                        // the presenter's view. When none remain, an empty list is posted to
                        // messageListLiveData.
                        pending.clear();
                        pending.addAll(tempList);
                        errorPresenter.appendMessages(tempList);
                        if (tempList.size() == 0) {
                            errorPresenter.messageListLiveData.postValue((List) (new ArrayList()));
                        }

                        // The plain Exception is caught just below and rethrown, so the caller
                        // sees a failure only after cleanup has finished.
                        throw new Exception();
                    }
                    return param;
                } catch (Throwable thrown) {
                    // Every throwable leaves through here, including a ClassCastException raised
                    // when param is not a Throwable.
                    throw rethrow(thrown);
                }
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable send) throws T {
        throw (T) send;
    }
}
