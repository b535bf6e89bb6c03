/*
 * Converts a domain send-message request into its data-layer form, passing message text, recipient
 * and thread id in that order.
 */
package com.lanvenor.data.entities.directMessage.request;

import com.lanvenor.domain.entities.directMessage.request.SendMessageRequestEntity;

public final class SendMessageEntityToData {

    public final SendMessageRequestData mapToEntity(SendMessageRequestEntity entity) {
        return new SendMessageRequestData(entity.getMessage(), entity.getTo(), entity.getThreadId());
    }

}
