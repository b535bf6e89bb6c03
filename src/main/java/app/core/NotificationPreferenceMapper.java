/*
 * Function object that converts a notification-preference response into its entity by delegating
 * to the given mapper. kind picks a switch branch, but both branches make the same mapToEntity
 * call, so every kind gives the same result.
 */
package app.core;

import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData;
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseEntityMapper;

public final class NotificationPreferenceMapper implements UnaryFunction {

    public final UserNotificationPreferenceResponseEntityMapper mapper;
    public final int kind;

    public NotificationPreferenceMapper(UserNotificationPreferenceResponseEntityMapper mapper,int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The input must be a UserNotificationPreferenceResponseData, or the cast throws
                // ClassCastException.
                return this.mapper.mapToEntity((UserNotificationPreferenceResponseData) value);
            default:
                return this.mapper.mapToEntity((UserNotificationPreferenceResponseData) value);
        }
    }
}
