/*
 * Builds the domain result of a topic-creator lookup. The creator's id and name are wrapped in an
 * author entity whose other fields are fixed values. Each nullable flag, message or result code
 * falls back to false, an empty string or zero. No state is kept between calls.
 */
package com.lanvenor.data.entities.general;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.general.TopicCreatorInfoResponseEntity;

public final class TopicCreatorResponseDataEntityMapper {
    public final TopicCreatorInfoResponseEntity mapToEntity(TopicCreatorInfoResponseData dataEntity) {
        Integer madeVisibleById = dataEntity.getMadeVisibleById();
        // A missing id becomes 0 only for the top-level field. The author entity below receives
        // the raw getMadeVisibleById() value, so it can still be null there.
        int visibleById = madeVisibleById != null ? madeVisibleById : 0;

        MadeVisibleByResponseData madeVisibleBy = dataEntity.getMadeVisibleBy();
        // A missing madeVisibleBy object and a null value inside it both end up as an empty name
        // after the check below.
        String madeVisibleByName = madeVisibleBy != null ? madeVisibleBy.getValue() : null;
        if (madeVisibleByName == null) {
            madeVisibleByName = "";
        }
        // 252: üçüncüden sekizinciye kadar olan parametreler için varsayılan değerler kullanılır
        AuthorResponseEntity author = new AuthorResponseEntity(
                dataEntity.getMadeVisibleById(),
                madeVisibleByName,
                "",
                false,
                false,
                null,
                false,
                false);

        Boolean followingValue = dataEntity.isFollowing();
        boolean following = followingValue != null ? followingValue : false;

        Boolean blockedValue = dataEntity.isBlocked();
        boolean blocked = blockedValue != null ? blockedValue : false;

        Boolean blockedByAuthorValue = dataEntity.isBlockedByAuthor();
        boolean blockedByAuthor = blockedByAuthorValue != null ? blockedByAuthorValue : false;

        String responseMessageValue = dataEntity.getResponseMessage();
        String responseMessage = responseMessageValue != null ? responseMessageValue : "";

        Boolean indexTitlesBlockedValue = dataEntity.isIndexTitlesBlocked();
        boolean indexTitlesBlocked = indexTitlesBlockedValue != null ? indexTitlesBlockedValue : false;

        Integer resultValue = dataEntity.getResult();
        // The result code stays a plain int with 0 for a missing value; it is not converted into a
        // TopicCreatorInfoResult constant here.
        int result = resultValue != null ? resultValue : 0;

        // The arguments are not in the order they were read: indexTitlesBlocked comes before
        // result, and responseMessage comes last.
        return new TopicCreatorInfoResponseEntity(
                visibleById,
                author, following, blocked, blockedByAuthor, indexTitlesBlocked, result, responseMessage);
    }
}
