/*
 * Static package-private helpers that the matter-detail mappers share for building author and
 * topic responses from domain entities; neither helper checks its argument for null.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

public final class MattersDetailBaseResponseKt {
    /**
     * Keeps only id and nick; all other author slots get "", false or null.
     */
    static final AuthorResponse mapToAuthorEntity(
            AuthorResponseEntity authorEntity) {
        return new AuthorResponse(authorEntity.getId(),
                authorEntity.getNick(), "", false, false, null, false, false,
                false, false);
    }

    /**
     * Keeps day, full and matched counts, title, the sensitive flag and topic id; the other slots
     * get 0L, "", null or false.
     */
    static final TopicResponse mapTopicEntityResponse(
            TopicResponseEntity topicEntity) {
        return new TopicResponse(topicEntity.getDay(),
                topicEntity.getFullCount(), 0L, topicEntity.getMatchedCount(), topicEntity.getTitle(),
                "", topicEntity.isSensitiveContent(), null, "", "",
                false, false, topicEntity.getTopicId(), 0L);
    }
}
