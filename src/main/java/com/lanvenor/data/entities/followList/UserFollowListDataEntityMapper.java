/*
 * Maps a paged follow-list response to its domain form. Page count, index and size are copied
 * over, and the author list is handed to AuthorResponseEntityMapper.mapToList.
 */
package com.lanvenor.data.entities.followList;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.eksiEntries.AuthorResponseEntityMapper;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;

import java.util.List;

public final class UserFollowListDataEntityMapper {
    public final List<AuthorResponseEntity> mapToAuthorResponse(List<AuthorResponseData> dataEntity) {
        // A new AuthorResponseEntityMapper is created on every call, and that mapper decides how a
        // null list is handled.
        return new AuthorResponseEntityMapper().mapToList(dataEntity);
    }

    public final UserFollowListBaseResponseEntity mapToEntity(UserFollowListBaseResponseData dataEntity) {
        // The paging values are passed through with no defaults, so whatever the response holds
        // reaches the entity unchanged.
        return new UserFollowListBaseResponseEntity(
                dataEntity.getPageCount(),
                dataEntity.getPageIndex(),
                dataEntity.getPageSize(),
                mapToAuthorResponse(dataEntity.getAuthorResponseData()));
    }
}
