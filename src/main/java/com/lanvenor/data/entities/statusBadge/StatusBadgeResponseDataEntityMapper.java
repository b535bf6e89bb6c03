/*
 * Unboxes a status-badge response into a StatusBadgeResponseEntity through a singleton mapper,
 * defaulting each missing flag to false and a missing type to 0.
 */
package com.lanvenor.data.entities.statusBadge;

import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;

public final class StatusBadgeResponseDataEntityMapper {
    public static final StatusBadgeResponseDataEntityMapper INSTANCE = new StatusBadgeResponseDataEntityMapper();

    private StatusBadgeResponseDataEntityMapper() {
    }

    public final StatusBadgeResponseEntity mapToEntity(StatusBadgeResponseData statusBadgeResponseData) {
        Boolean isVerified = statusBadgeResponseData.isVerified();
        boolean booleanValue = isVerified != null ? isVerified.booleanValue() : false;
        Boolean isSubscriber = statusBadgeResponseData.isSubscriber();
        boolean booleanValue2 = isSubscriber != null ? isSubscriber.booleanValue() : false;
        Boolean isClickable = statusBadgeResponseData.isClickable();
        Integer type = statusBadgeResponseData.getType();
        // Argument order is verified, subscriber, clickable, type; for example, a response with
        // only isSubscriber set to true maps to false, true, false, 0.
        return new StatusBadgeResponseEntity(booleanValue, booleanValue2, isClickable != null ? isClickable.booleanValue() : false, type != null ? type.intValue() : 0);
    }
}
