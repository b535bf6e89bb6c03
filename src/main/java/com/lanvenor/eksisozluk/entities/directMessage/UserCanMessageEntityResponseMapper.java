/*
 * Copies the can-send flag, the latest entry date, its date-difference text and the message into a
 * UserCanMessageResponse; the untyped mapFrom casts to the entity type and delegates to the typed
 * overload.
 */
package com.lanvenor.eksisozluk.entities.directMessage;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.directMessage.UserCanMessageResponseEntity;

public final class UserCanMessageEntityResponseMapper extends FlowableMapper {

    @Override
    public Object mapFrom(Object o) {
        return mapFrom((UserCanMessageResponseEntity) o);
    }

    public UserCanMessageResponse mapFrom(UserCanMessageResponseEntity entity) {

        return new UserCanMessageResponse(
                entity.getCanSend(),
                entity.getLatestEntryDate(),
                entity.getLatestEntryTurkishDateDiff(),
                entity.getMessage()
        );
    }
}
