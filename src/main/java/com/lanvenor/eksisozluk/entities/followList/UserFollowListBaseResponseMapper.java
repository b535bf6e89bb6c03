/*
 * Wraps a follow-list response's author data into a UserFollowListBaseResponse, and the first
 * three fields of that response are always null.
 */
package com.lanvenor.eksisozluk.entities.followList;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponseMapper;

import java.util.List;

public final class UserFollowListBaseResponseMapper extends FlowableMapper<UserFollowListBaseResponseEntity, UserFollowListBaseResponse> {

    @Override
    public UserFollowListBaseResponse mapFrom(final UserFollowListBaseResponseEntity type) {
        AuthorResponseMapper mapper = new AuthorResponseMapper();
        // AuthorResponseMapper runs only when author data is present. Otherwise the list field
        // stays null rather than becoming an empty list.
        List list = type.getAuthorResponseData() != null ? mapper.mapFrom(type.getAuthorResponseData()) : null;
        return new UserFollowListBaseResponse(
                null,
                null,
                null,
                list
        );
    }
}
