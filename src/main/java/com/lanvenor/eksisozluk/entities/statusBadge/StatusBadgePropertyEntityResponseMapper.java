/*
 * Turns a domain badge property entity into a StatusBadgePropertyResponse by copying icon URL,
 * button text, header, description and type across unchanged; the type is the value later compared
 * to match a property to a badge.
 */
package com.lanvenor.eksisozluk.entities.statusBadge;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.statusBadge.StatusBadgePropertyResponseEntity;

public final class StatusBadgePropertyEntityResponseMapper extends FlowableMapper<StatusBadgePropertyResponseEntity, StatusBadgePropertyResponse> {

    @Override
    public StatusBadgePropertyResponse mapFrom(StatusBadgePropertyResponseEntity from) {
        return new StatusBadgePropertyResponse(
                from.getIconUrl(),
                from.getButtonText(),
                from.getHeader(),
                from.getDescription(),
                from.getType()
        );
    }

}
