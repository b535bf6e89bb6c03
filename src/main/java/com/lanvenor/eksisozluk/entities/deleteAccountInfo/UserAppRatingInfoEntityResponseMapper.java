/*
 * Copies the content, title, accept and ignore values of a UserAppRatingInfoResponseEntity into a
 * new UserAppRatingInfoResponse in that argument order, without substituting defaults for null
 * values.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.deleteAccountInfo.UserAppRatingInfoResponseEntity;

public final class UserAppRatingInfoEntityResponseMapper extends FlowableMapper<UserAppRatingInfoResponseEntity, UserAppRatingInfoResponse> {
    public UserAppRatingInfoResponse mapFrom(UserAppRatingInfoResponseEntity from) {

        return new UserAppRatingInfoResponse(
                from.getContent(), from.getTitle(),
                from.getAccept(), from.getIgnore()
        );
    }
}
