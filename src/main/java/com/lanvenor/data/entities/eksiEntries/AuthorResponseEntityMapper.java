/*
 * Maps a list of author data objects to domain author entities. Each field is copied directly, and
 * the status badge goes through the shared badge mapper only when present.
 */
package com.lanvenor.data.entities.eksiEntries;

import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class AuthorResponseEntityMapper {

    private final AuthorResponseEntity mapToAuthorEntity(
        AuthorResponseData authorResponseData
    ) {
        // Only the badge is null-checked, so a missing badge stays null instead of reaching the
        // badge mapper; the other values pass as the data holds them.
        return new AuthorResponseEntity(
                authorResponseData.getId(),
                authorResponseData.getNick(),
                authorResponseData.getPicture(),
                authorResponseData.isBuddy(),
                authorResponseData.isVerified(),
                authorResponseData.getStatusBadge() != null ? StatusBadgeResponseDataEntityMapper.INSTANCE
                    .mapToEntity(authorResponseData.getStatusBadge()) : null,
                authorResponseData.isMe(),
                authorResponseData.isFollowCurrentUser()
        );
    }

    public final List<AuthorResponseEntity> mapToList(List<AuthorResponseData> authorResponseData) {
        List<AuthorResponseEntity> list = new ArrayList<>();
        // A null input list yields an empty mutable list, never null.
        if (authorResponseData != null) {
            for (AuthorResponseData author : authorResponseData) {
                list.add(mapToAuthorEntity(author));
            }
        }
        return list;
    }
}
