/*
 * Binds a direct-message body to its view holder: when both data and holder are set, the holder is
 * cleared and any message content is written into its dateText view.
 */
package app.core;

import android.text.SpannableStringBuilder;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;

public final class MessageBodyBinding2 extends BaseViewBinder {
    public MessageBodyBinding2(FragmentBinding fragmentBinding) {
        super(fragmentBinding);
    }

    @Override
    public final void bindBody() {
        MessageBodyResponse messageBodyResponse = (MessageBodyResponse) this.data;
        DirectMessageViewHolder directMessageViewHolder = (DirectMessageViewHolder) this.holder;
        if (messageBodyResponse != null && directMessageViewHolder != null) {
            directMessageViewHolder.clear();
            // Content is applied only when present, so a message without content leaves the
            // cleared holder empty.
            if (messageBodyResponse.getContent() != null) {
                SpannableStringBuilder content = messageBodyResponse.getContent();
                EventPersister.applyText(directMessageViewHolder.dateText, content, false, 6);
            }
        }
    }

    @Override
    public final int getViewType() {
        return 9;
    }
}
