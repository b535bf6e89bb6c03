/*
 * Converts a matter-list entity from the domain layer into a MatterAllListResponse. mapFrom passes
 * each matter to mapMattersDetailInfoEntityResponse, which maps its author, status badge and
 * answer page. The page mapper then maps each answer through mapToMattersDetailAnswers, and every
 * author goes through mapToAuthorEntity. Missing authors and pages become default-constructed
 * responses and a missing answer list becomes an empty list. A missing status badge stays null,
 * and strings read through Objects.toString fall back to "". The mapper keeps no state between
 * calls.
 */
package com.lanvenor.eksisozluk.entities.matterAllList;

import app.core.FlowableMapper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.matterAllList.MatterAllListResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerPageResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailInfoResponseEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailAnswerPageResponse;
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailAnswerResponse;
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailInfoResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class MatterAllListEntityResponseMapper extends FlowableMapper {
    /**
     * Builds one answer page: count, index, first/last flags, row counts and size are copied
     * unchanged, and only the answer list is replaced by mapped answers.
     */
    private final MattersDetailAnswerPageResponse mapToMattersPageEntityResponse(
            MattersDetailAnswerPageResponseEntity mattersDetailAnswerPageEntity) {

        // Stays the shared immutable empty list when the entity has no answer list, so a null list
        // comes out as empty rather than null.
        List mattersDetailAnswers = EmptyList.INSTANCE;
        List<MattersDetailAnswerResponseEntity> answersEntity = mattersDetailAnswerPageEntity.getMattersDetailAnswers();
        if (answersEntity != null) {
            // collectionSizeOrDefault presizes to the list's size and falls back to 10 only for a
            // non-Collection iterable; for example, 3 answers give capacity 3.
            ArrayList mappedAnswers = new ArrayList(CollectionsKt.collectionSizeOrDefault(answersEntity, 10));
            Iterator<MattersDetailAnswerResponseEntity> it = answersEntity.iterator();
            while (it.hasNext()) {
                // Order is preserved: the nth mapped answer comes from the nth entity answer.
                mappedAnswers.add(mapToMattersDetailAnswers(it.next()));
            }
            mattersDetailAnswers = mappedAnswers;
        }

        return new MattersDetailAnswerPageResponse(
                mattersDetailAnswerPageEntity.getCount(), mattersDetailAnswerPageEntity.getIndex(),
                mattersDetailAnswerPageEntity.isFirst(), mattersDetailAnswerPageEntity.isLast(),
                mattersDetailAnswers, mattersDetailAnswerPageEntity.getRowCount(),
                mattersDetailAnswerPageEntity.getRowCountAfter(),
                mattersDetailAnswerPageEntity.getRowCountBefore(), mattersDetailAnswerPageEntity.getSize());
    }

    /**
     * Maps one matter's header fields and its first answer page; mapFrom calls it once for each
     * element.
     */
    private final MattersDetailInfoResponse mapMattersDetailInfoEntityResponse(
            MattersDetailInfoResponseEntity matterInfoEntity) {

        // Read once so the null test and the mapping use the same value.
        AuthorResponseEntity authorEntity = matterInfoEntity.getAuthor();

        // Arguments are positional, so their order must match the MattersDetailInfoResponse
        // constructor exactly. Created, details, lastUpdated, slug and title fall back to "",
        // while avatarUrl is passed as is. A null page becomes a default-constructed page
        // response, and the badge is mapped with a new StatusBadgeEntityResponseMapper only when
        // present, otherwise null.
        return new MattersDetailInfoResponse(
                matterInfoEntity.getActive(), matterInfoEntity.getAllowsAnswers(),
                matterInfoEntity.getAnswerCount(),
                authorEntity != null ? mapToAuthorEntity(authorEntity) : new AuthorResponse(),
                Objects.toString(matterInfoEntity.getCreated(), ""),
                Objects.toString(matterInfoEntity.getDetails(), ""),
                matterInfoEntity.getAvatarUrl(), matterInfoEntity.getDownVote(),
                matterInfoEntity.getHasAnswers(), matterInfoEntity.isVerified(),
                matterInfoEntity.getStatusBadge() != null
                        ? new StatusBadgeEntityResponseMapper().mapFrom(
                        matterInfoEntity.getStatusBadge())
                        : null,
                matterInfoEntity.getHasDetails(), matterInfoEntity.isTracked(),
                matterInfoEntity.getHidden(), matterInfoEntity.getId(),
                Objects.toString(matterInfoEntity.getLastUpdated(), ""),
                Objects.toString(matterInfoEntity.getSlug(), ""),
                Objects.toString(matterInfoEntity.getMatterTitle(), ""),
                matterInfoEntity.getPage() != null
                        ? mapToMattersPageEntityResponse(matterInfoEntity.getPage())
                        : new MattersDetailAnswerPageResponse(),
                matterInfoEntity.getRate(), matterInfoEntity.getTopicId(),
                matterInfoEntity.getUpVote());
    }

    /**
     * Copies only id and nick; every other author slot gets a fixed "", false or null, so any
     * other data on the entity is dropped here.
     */
    private final AuthorResponse mapToAuthorEntity(AuthorResponseEntity authorEntity) {
        return new AuthorResponse(
                authorEntity.getId(), authorEntity.getNick(), "", false, false, null, false, false,
                false, false);
    }

    /**
     * Maps one answer; unlike the info mapper, avatarUrl also falls back to "" here.
     */
    private final MattersDetailAnswerResponse mapToMattersDetailAnswers(
            MattersDetailAnswerResponseEntity mattersDetailAnswerEntity) {

        AuthorResponseEntity authorEntity = mattersDetailAnswerEntity.getAuthor();

        // The literal 0 between matterId and matterTitle is the same for every answer, whatever
        // the entity holds.
        return new MattersDetailAnswerResponse(
                mattersDetailAnswerEntity.getActive(),
                authorEntity != null ? mapToAuthorEntity(authorEntity) : new AuthorResponse(),
                Objects.toString(mattersDetailAnswerEntity.getContent(), ""),
                Objects.toString(mattersDetailAnswerEntity.getCreated(), ""),
                Objects.toString(mattersDetailAnswerEntity.getAvatarUrl(), ""),
                mattersDetailAnswerEntity.getDownVote(),
                mattersDetailAnswerEntity.getHidden(),
                mattersDetailAnswerEntity.isVerified(),
                mattersDetailAnswerEntity.getStatusBadge() != null
                        ? new StatusBadgeEntityResponseMapper().mapFrom(
                        mattersDetailAnswerEntity.getStatusBadge())
                        : null,
                mattersDetailAnswerEntity.getId(),
                Objects.toString(mattersDetailAnswerEntity.getLastUpdated(), ""),
                Objects.toString(mattersDetailAnswerEntity.getMatter(), ""),
                mattersDetailAnswerEntity.getMatterId(),
                0,
                Objects.toString(mattersDetailAnswerEntity.getMatterTitle(), ""),
                mattersDetailAnswerEntity.getUpVote());
    }

    /**
     * Keeps day, full and matched counts, title, the sensitive-content flag and topic id; the
     * remaining slots get 0L, "", null or false.
     */
    private final TopicResponse mapTopicEntityResponse(TopicResponseEntity topicEntity) {
        return new TopicResponse(
                topicEntity.getDay(), topicEntity.getFullCount(), 0L,
                topicEntity.getMatchedCount(), topicEntity.getTitle(), "",
                topicEntity.isSensitiveContent(), null, "", "", false, false,
                topicEntity.getTopicId(), 0L);
    }

    /**
     * Typed entry point. The result holds the mapped matters in input order, the page count, index
     * and size, the topic id, and the topic title, or "" when the title is null.
     */
    public MatterAllListResponse mapFrom(MatterAllListResponseEntity entity) {
        // A fresh mutable empty list, kept when getMatters() returns null, so the response never
        // carries a null matter list.
        ArrayList matterList = new ArrayList();
        List<MattersDetailInfoResponseEntity> matters = entity.getMatters();
        if (matters != null) {
            // Uses the same presizing rule as the page mapper: 20 matters give capacity 20.
            ArrayList mappedMatters = new ArrayList(CollectionsKt.collectionSizeOrDefault(matters, 10));
            for (MattersDetailInfoResponseEntity item : matters) {
                mappedMatters.add(mapMattersDetailInfoEntityResponse(item));
            }
            matterList = mappedMatters;
        }

        return new MatterAllListResponse(matterList, entity.getPageCount(), entity.getPageIndex(),
                entity.getPageSize(), entity.getTopicId(), Objects.toString(entity.getTopicTitle(), ""));
    }

    /**
     * FlowableMapper's untyped hook; the cast throws ClassCastException for anything but a
     * MatterAllListResponseEntity.
     */
    @Override
    public Object mapFrom(Object o) {
        return mapFrom((MatterAllListResponseEntity) o);
    }
}
