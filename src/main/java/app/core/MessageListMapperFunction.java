/*
 * Function adapter that casts its argument to message list response data and maps it to an entity
 * with the stored mapper.
 */
package app.core;

import com.lanvenor.data.entities.messages.MessageListDataEntityMapper;
import com.lanvenor.data.entities.messages.MessageListResponseData;

public final class MessageListMapperFunction implements UnaryFunction {
    public final int kind;
    public final MessageListDataEntityMapper mapper;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MessageListResponseData messageListResponseData = (MessageListResponseData) obj;
        // Every kind makes the same mapToEntity call, so the kind does not change the result; an
        // argument of another type fails the cast before the switch.
        switch (kind) {
            case 0:
                return this.mapper.mapToEntity(messageListResponseData);
            case 1:
                return this.mapper.mapToEntity(messageListResponseData);
            default:
                return this.mapper.mapToEntity(messageListResponseData);
        }
    }

    public MessageListMapperFunction(MessageListDataEntityMapper messageListDataEntityMapper, int kind) {
        this.kind = kind;
        this.mapper = messageListDataEntityMapper;
    }
}
