/*
 * Copies the id, sent-message id and message of a send result into a SendingMessageResponse; the
 * untyped mapFrom casts its argument and throws a ClassCastException for any other type.
 */
package com.lanvenor.eksisozluk.entities.directMessage;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.directMessage.SendingMessageResponseEntity;

public final class SendingMessageResponseMapper extends FlowableMapper {
    @Override
    public Object mapFrom(Object o) {
        return mapFrom((SendingMessageResponseEntity) o);
    }

    public SendingMessageResponse mapFrom(SendingMessageResponseEntity entity) {
        return new SendingMessageResponse(
                entity.getId(),
                entity.getSendMessageId(),
                entity.getMessage()
        );
    }
}
