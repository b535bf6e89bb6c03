/*
 * Copies the verified, subscriber and clickable flags and the integer type from a domain badge
 * entity into a parcelable StatusBadgeResponse, unchanged and in constructor order.
 */
package com.lanvenor.eksisozluk.entities.statusBadge;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;

public final class StatusBadgeEntityResponseMapper extends FlowableMapper<StatusBadgeResponseEntity, StatusBadgeResponse> {

    @Override
    public StatusBadgeResponse mapFrom(StatusBadgeResponseEntity from) {
        return new StatusBadgeResponse(
                from.isVerified(),
                from.isSubscriber(),
                from.isClickable(),
                from.getType());
    }

}
