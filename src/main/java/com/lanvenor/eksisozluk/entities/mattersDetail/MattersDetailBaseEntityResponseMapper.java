/*
 * Maps a single matter's detail entity into a MattersDetailBaseResponse holding the matter info
 * and its topic. The info goes through mapMattersDetailInfoEntityResponse, which calls the page
 * mapper, which in turn maps each answer. Author and topic conversion use the static helpers in
 * MattersDetailBaseResponseKt. Missing authors and pages become default-constructed responses, a
 * missing answer list becomes an empty list and a missing badge stays null. Strings read through
 * Objects.toString fall back to "", and no state is kept between calls.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail;

import app.core.FlowableMapper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerPageResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailBaseResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailInfoResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class MattersDetailBaseEntityResponseMapper extends FlowableMapper {
    /**
     * Copies the page's count, index, first/last flags, row counts and size, replacing only the
     * answer list.
     */
    private final MattersDetailAnswerPageResponse mapToMattersPageEntityResponse(
            MattersDetailAnswerPageResponseEntity mattersDetailAnswerPageEntity) {
        List mattersDetailAnswers;

        List<MattersDetailAnswerResponseEntity> answersEntity = mattersDetailAnswerPageEntity.getMattersDetailAnswers();
        // A null answer list becomes the shared immutable empty list. Otherwise each answer is
        // mapped in order into a list presized by collectionSizeOrDefault to the list's size, for
        // example 5 for 5 answers.
        if (answersEntity != null) {
            ArrayList mappedAnswers = new ArrayList(CollectionsKt.collectionSizeOrDefault(answersEntity, 10));
            Iterator it = answersEntity.iterator();
            while (it.hasNext()) {
                // The raw Iterator returns Object, so each element is cast back to the entity
                // type.
                mappedAnswers.add(mapToMattersDetailAnswers((MattersDetailAnswerResponseEntity) it.next()));
            }
            mattersDetailAnswers = mappedAnswers;
        } else {
            mattersDetailAnswers = EmptyList.INSTANCE;
        }

        return new MattersDetailAnswerPageResponse(mattersDetailAnswerPageEntity.getCount(),
                mattersDetailAnswerPageEntity.getIndex(),
                mattersDetailAnswerPageEntity.isFirst(),
                mattersDetailAnswerPageEntity.isLast(),
                mattersDetailAnswers, mattersDetailAnswerPageEntity.getRowCount(),
                mattersDetailAnswerPageEntity.getRowCountAfter(),
                mattersDetailAnswerPageEntity.getRowCountBefore(),
                mattersDetailAnswerPageEntity.getSize());
    }

    /**
     * Arguments must follow the positional order of the MattersDetailInfoResponse constructor.
     * Avatar URL is passed as is, while created, details, lastUpdated, slug and title fall back to
     * "".
     */
    private final MattersDetailInfoResponse mapMattersDetailInfoEntityResponse(
            MattersDetailInfoResponseEntity matterInfoEntity) {

        // Read once so the null check and the mapping see the same author.
        AuthorResponseEntity authorEntity = matterInfoEntity.getAuthor();

        // A null page becomes a default-constructed page response rather than null, and the status
        // badge is mapped with a new StatusBadgeEntityResponseMapper only when present.
        return new MattersDetailInfoResponse(matterInfoEntity.getActive(),
                matterInfoEntity.getAllowsAnswers(), matterInfoEntity.getAnswerCount(),
                authorEntity != null ? MattersDetailBaseResponseKt.mapToAuthorEntity(authorEntity)
                        : new AuthorResponse(),
                Objects.toString(matterInfoEntity.getCreated(), ""),
                Objects.toString(matterInfoEntity.getDetails(), ""), matterInfoEntity.getAvatarUrl(),
                matterInfoEntity.getDownVote(), matterInfoEntity.getHasAnswers(),
                matterInfoEntity.isVerified(),
                matterInfoEntity.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(
                        matterInfoEntity.getStatusBadge()) : null, matterInfoEntity.getHasDetails(),
                matterInfoEntity.isTracked(), matterInfoEntity.getHidden(),
                matterInfoEntity.getId(), Objects.toString(matterInfoEntity.getLastUpdated(), ""),
                Objects.toString(matterInfoEntity.getSlug(), ""),
                Objects.toString(matterInfoEntity.getMatterTitle(), ""),
                matterInfoEntity.getPage() != null ? mapToMattersPageEntityResponse(
                        matterInfoEntity.getPage()) : new MattersDetailAnswerPageResponse(),
                matterInfoEntity.getRate(), matterInfoEntity.getTopicId(),
                matterInfoEntity.getUpVote());
    }

    /**
     * Maps one answer; here avatarUrl is passed without an empty-string fallback, and the literal
     * 0 between matterId and matterTitle is the same for every answer.
     */
    private final MattersDetailAnswerResponse mapToMattersDetailAnswers(
            MattersDetailAnswerResponseEntity mattersDetailAnswerEntity) {

        AuthorResponseEntity authorEntity = mattersDetailAnswerEntity.getAuthor();

        return new MattersDetailAnswerResponse(
                mattersDetailAnswerEntity.getActive(),
                authorEntity != null ? MattersDetailBaseResponseKt.mapToAuthorEntity(authorEntity)
                        : new AuthorResponse(),
                Objects.toString(mattersDetailAnswerEntity.getContent(), ""),
                Objects.toString(mattersDetailAnswerEntity.getCreated(), ""),
                mattersDetailAnswerEntity.getAvatarUrl(),
                mattersDetailAnswerEntity.getDownVote(),
                mattersDetailAnswerEntity.getHidden(),
                mattersDetailAnswerEntity.isVerified(),
                mattersDetailAnswerEntity.getStatusBadge() != null ?
                        new StatusBadgeEntityResponseMapper().mapFrom(mattersDetailAnswerEntity.getStatusBadge())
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
     * Expects getMatterInfo() to be non-null, because the info mapper reads it directly; what
     * getTopicId() returns is handed straight to mapTopicEntityResponse, which reads it without a
     * null test.
     */
    public MattersDetailBaseResponse mapFrom(MattersDetailBaseResponseEntity mattersDetailBaseEntity) {
        return new MattersDetailBaseResponse(
                mapMattersDetailInfoEntityResponse(mattersDetailBaseEntity.getMatterInfo()),
                MattersDetailBaseResponseKt.mapTopicEntityResponse(mattersDetailBaseEntity.getTopicId()));
    }

    /**
     * Untyped FlowableMapper hook; any argument that is not a MattersDetailBaseResponseEntity
     * fails the cast with ClassCastException.
     */
    @Override
    public Object mapFrom(Object o) {
        return mapFrom((MattersDetailBaseResponseEntity) o);
    }
}
