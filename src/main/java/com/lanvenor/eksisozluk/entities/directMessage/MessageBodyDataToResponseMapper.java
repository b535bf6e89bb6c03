/*
 * Converts a stored message-body record into a MessageBodyResponse, replacing each missing value
 * with a default instead of failing.
 */
package com.lanvenor.eksisozluk.entities.directMessage;

import app.core.EntryTextHelper;

import android.text.SpannableStringBuilder;

import com.lanvenor.data.entities.directMessage.MessageBodyResponseData;

import java.util.Date;

public final class MessageBodyDataToResponseMapper {

    public final MessageBodyResponse mapToResponse(MessageBodyResponseData from) {
        Long id = from.getId();
        // A null id becomes 0, null content leaves the spanned text null rather than building it,
        // a null date becomes the current time and a null date string becomes empty.
        long id1 = id != null ? id : 0;
        String content = from.getContent();
        SpannableStringBuilder content1 = content != null ? EntryTextHelper.buildSpannedContent(new EntryTextHelper(), content, null, null, false, null, 30) : null;
        Date date = from.getDate();
        if (date == null) {
            date = new Date();
        }
        String dateString = from.getDateString();
        if (dateString == null) {
            dateString = "";
        }
        // The outgoing flag is always false here, unlike the domain-entity mapper, which copies it
        // from the entity.
        return new MessageBodyResponse(
                content1,
                null,
                date,
                dateString,
                id1,
                -1,
                false,
                null,
                false,
                1);
    }
}
