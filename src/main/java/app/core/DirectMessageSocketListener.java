/*
 * Turns a direct-message socket push into a MessageBodyResponseData and hands it to the chat
 * presenter. A missing sender becomes an empty string and a missing id becomes 0. The timestamp is
 * converted twice, once into a Date and once into a GMT text form with milliseconds. Delivery to
 * the presenter and the update of its messagesDisposable each depend on a separate comparison with
 * the presenter's otherUserName.
 */
package app.core;

import com.lanvenor.data.entities.directMessage.MessageBodyResponseData;
import com.lanvenor.eksisozluk.entities.directMessage.DirectMessageSocketResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DirectMessageSocketListener implements MessageArrivedListener, SocketResponseHandler {
    public final DirectMessageChatPresenter viewModel;

    public DirectMessageSocketListener(DirectMessageChatPresenter directMessageChatPresenter) {
        this.viewModel = directMessageChatPresenter;
    }

    @Override
    public void onDirectMessage(DirectMessageSocketResponse directMessageSocketResponse) {
        DirectMessageChatPresenter directMessageChatPresenter = this.viewModel;
        directMessageSocketResponse.toString();
        String message = directMessageSocketResponse.getMessage();
        String sender = directMessageSocketResponse.getSender();
        if (sender == null) {
            sender = "";
        }
        Long id = directMessageSocketResponse.getId();
        long messageId = id != null ? id.longValue() : 0L;
        String prefsName = Constants.prefsName;
        // The timestamp is in .NET ticks; convert to Unix epoch milliseconds.
        Long timestamp = directMessageSocketResponse.getTimestamp();
        // Dividing by 10000 turns 100-nanosecond ticks into milliseconds. A null timestamp is
        // treated as 0 ticks, which gives a date far before the Unix epoch rather than an
        // exception.
        Date date = new Date(((timestamp != null ? timestamp.longValue() : 0L) - 621355968000000000L) / 10000);
        Long timestamp2 = directMessageSocketResponse.getTimestamp();
        Date date2 = new Date(((timestamp2 != null ? timestamp2.longValue() : 0L) - 621355968000000000L) / 10000);
        // Locale.ROOT keeps the formatted digits independent of the device locale, and the GMT
        // zone keeps the text independent of the device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ROOT);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String string = "";
        try {
            string = simpleDateFormat.format(date2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MessageBodyResponseData messageBodyResponseData = new MessageBodyResponseData(message, date, string, Long.valueOf(messageId), Boolean.FALSE, sender, 1);
        // Only a message whose username matches the user in the open conversation is mapped and
        // passed to onMessageArrived; any other message is dropped here.
        if (AppUtils2.areEqual(messageBodyResponseData.getUsername(), directMessageChatPresenter.otherUserName)) {
            directMessageChatPresenter.onMessageArrived(directMessageChatPresenter.messageMapper.mapToResponse(messageBodyResponseData));
        }
        // This check uses the raw sender from the socket response, not the empty-string fallback
        // applied above.
        if (AppUtils2.areEqual(directMessageSocketResponse.getSender(), directMessageChatPresenter.otherUserName)) {
            directMessageChatPresenter.messagesDisposable.postValue(Boolean.FALSE);
        }
    }
}
