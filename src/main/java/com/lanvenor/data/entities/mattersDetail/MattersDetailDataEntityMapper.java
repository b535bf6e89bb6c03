/*
 * Converts the data-layer response for a matter's detail view into domain entities, replacing most
 * null values with fixed defaults. mapToEntity is the only public method. It passes the matter
 * info to the info mapper and the topic object to the topic mapper. The info mapper maps the
 * author and the answer page, and the page mapper maps each answer, whose author goes through the
 * same author mapper. The class has no fields, so its methods can be called in any order and
 * repeated.
 */
package com.lanvenor.data.entities.mattersDetail;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicResponseData;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerPageResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailBaseResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailInfoResponseEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Status badges are mapped through the shared StatusBadgeResponseDataEntityMapper.INSTANCE rather
 * than by this class, and a missing badge stays null.
 */
public final class MattersDetailDataEntityMapper {

    /**
     * The argument must be non-null because its getters are called directly, which is why the info
     * mapper checks getPage() first. Each boxed counter or flag falls back to 0 or false. For
     * example, a page with count 3 and a null index maps to count 3 and index 0.
     */
    private MattersDetailAnswerPageResponseEntity mapToMattersPageDataEntity(
            MattersDetailAnswerPageResponseData mattersDetailPageData
    ){

        // Starts as an immutable empty list, so a missing answer list maps to no answers rather
        // than to null.
        List<MattersDetailAnswerResponseEntity> mattersDetailAnswerResponseEntity = Collections.emptyList();

        if(mattersDetailPageData.getMattersDetailAnswers() != null) {
            var mattersDetailAnswerList = mattersDetailPageData.getMattersDetailAnswers();
            // Each element goes to mapToMattersDetailAnswers, which calls getters on it directly,
            // so the list must not hold null elements. The answers keep their order.
            mattersDetailAnswerResponseEntity = mattersDetailAnswerList.stream().map(
                    this::mapToMattersDetailAnswers
            ).collect(Collectors.toList());
        }

        // Arguments are positional and neighbours share types (two booleans, four trailing ints),
        // so they must stay in the entity constructor's order: count, index, first, last, answers,
        // rowCount, rowCountAfter, rowCountBefore, size.
        return new MattersDetailAnswerPageResponseEntity(
                mattersDetailPageData.getCount() != null
                        ? mattersDetailPageData.getCount()
                        : 0,
                mattersDetailPageData.getIndex() != null
                        ? mattersDetailPageData.getIndex()
                        : 0,
                mattersDetailPageData.isFirst() != null
                        ? mattersDetailPageData.isFirst()
                        : false,
                mattersDetailPageData.isLast() != null
                        ? mattersDetailPageData.isLast()
                        : false,
                mattersDetailAnswerResponseEntity,
                mattersDetailPageData.getRowCount() != null
                        ? mattersDetailPageData.getRowCount()
                        : 0,
                mattersDetailPageData.getRowCountAfter() != null
                        ? mattersDetailPageData.getRowCountAfter()
                        : 0,
                mattersDetailPageData.getRowCountBefore() != null
                        ? mattersDetailPageData.getRowCountBefore()
                        : 0,
                mattersDetailPageData.getSize() != null
                        ? mattersDetailPageData.getSize()
                        : 0
        );
    }
    /**
     * Strings fall back to "", numbers to 0 and flags to false, but a null status badge stays
     * null, so readers of getStatusBadge() must handle null. A present page is mapped in full by
     * mapToMattersPageDataEntity. A missing page becomes the no-argument page entity.
     */
    private MattersDetailInfoResponseEntity mapMattersDetailInfoDataEntity(
            MattersDetailInfoResponseData infoData
    ){
        // The 22 arguments follow the parameter order of MattersDetailInfoResponseEntity's
        // 22-argument constructor exactly. Many neighbours are booleans or ints, so a swap would
        // compile and silently move values between fields. As an example, a null author becomes a
        // no-argument AuthorResponseEntity, while a present author keeps only its id and nick.
        return new MattersDetailInfoResponseEntity(
                infoData.getActive() != null
                        ? infoData.getActive()
                        : false,
                infoData.getAllowsAnswers() != null
                        ? infoData.getAllowsAnswers()
                        : false,
                infoData.getAnswerCount() != null
                        ? infoData.getAnswerCount()
                        : 0,
                infoData.getAuthor() != null
                        ? mapToAuthorEntity(infoData.getAuthor())
                        : new AuthorResponseEntity(),
                infoData.getCreated() != null
                        ? infoData.getCreated()
                        : "",
                infoData.getDetails() != null
                        ? infoData.getDetails()
                        : "",
                infoData.getAvatarUrl() != null
                        ? infoData.getAvatarUrl()
                        : "",
                infoData.getDownVote() != null
                        ? infoData.getDownVote()
                        : 0,
                infoData.getHasAnswers() != null
                        ? infoData.getHasAnswers()
                        : false,
                infoData.getHasDetails() != null
                        ? infoData.getHasDetails()
                        : false,
                infoData.isVerified() != null
                        ? infoData.isVerified()
                        : false,
                infoData.getStatusBadge() != null
                        ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(
                        infoData.getStatusBadge()
                )
                        : null,
                infoData.getHidden() != null
                        ? infoData.getHidden()
                        : false,
                infoData.isTracked() != null
                        ? infoData.isTracked()
                        : false,
                infoData.getId() != null
                        ? infoData.getId()
                        : 0,
                infoData.getLastUpdated() != null
                        ? infoData.getLastUpdated()
                        : "",
                infoData.getMatterTitle() != null
                        ? infoData.getMatterTitle()
                        : "",
                infoData.getSlug() != null
                        ? infoData.getSlug()
                        : "",
                infoData.getPage() != null
                        ? mapToMattersPageDataEntity(infoData.getPage())
                        : new MattersDetailAnswerPageResponseEntity(),
                infoData.getRate() != null
                        ? infoData.getRate()
                        : 0,
                infoData.getTopicId() != null
                        ? infoData.getTopicId()
                        : 0,
                infoData.getUpVote() != null
                        ? infoData.getUpVote()
                        : 0
        );

    }
    /**
     * Callers null-check the author before calling. Unlike every other mapped value in this class,
     * id and nick are passed on with no fallback.
     */
    private AuthorResponseEntity mapToAuthorEntity(
            AuthorResponseData authorResponseData
    ){
        // only id and nick are set; the remaining fields get their defaults
        return new AuthorResponseEntity(
                authorResponseData.getId(),
                authorResponseData.getNick(),
                "",
                false,
                false,
                null,
                false,
                false);
    }
    /**
     * Applies the same fallbacks as the info mapper: "" for strings, 0 for numbers, false for
     * flags, a no-argument AuthorResponseEntity for a missing author and null for a missing status
     * badge. The positional order must match the answer entity's constructor.
     */
    private MattersDetailAnswerResponseEntity mapToMattersDetailAnswers(
            MattersDetailAnswerResponseData mattersDetailAnswersData
    ){
        return new MattersDetailAnswerResponseEntity(
                mattersDetailAnswersData.getActive() != null
                        ? mattersDetailAnswersData.getActive()
                        : false,
                mattersDetailAnswersData.getAuthor() != null
                        ? mapToAuthorEntity(mattersDetailAnswersData.getAuthor())
                        : new AuthorResponseEntity(),
                mattersDetailAnswersData.getContent() != null
                        ? mattersDetailAnswersData.getContent()
                        : "",
                mattersDetailAnswersData.getCreated() != null
                        ? mattersDetailAnswersData.getCreated()
                        : "",
                mattersDetailAnswersData.getAvatarUrl() != null
                        ? mattersDetailAnswersData.getAvatarUrl()
                        : "",
                mattersDetailAnswersData.getDownVote() != null
                        ? mattersDetailAnswersData.getDownVote()
                        : 0,
                mattersDetailAnswersData.getHidden() != null
                        ? mattersDetailAnswersData.getHidden()
                        : false,
                mattersDetailAnswersData.isVerified() != null
                        ? mattersDetailAnswersData.isVerified()
                        : false,
                mattersDetailAnswersData.getStatusBadge() != null
                        ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(
                        mattersDetailAnswersData.getStatusBadge()
                )
                        : null,
                mattersDetailAnswersData.getId() != null
                        ? mattersDetailAnswersData.getId()
                        : 0,
                mattersDetailAnswersData.getLastUpdated() != null
                        ? mattersDetailAnswersData.getLastUpdated()
                        : "",
                mattersDetailAnswersData.getMatter() != null
                        ? mattersDetailAnswersData.getMatter()
                        : "",
                mattersDetailAnswersData.getMatterId() != null
                        ? mattersDetailAnswersData.getMatterId()
                        : 0,
                mattersDetailAnswersData.getMatterTitle() != null
                        ? mattersDetailAnswersData.getMatterTitle()
                        : "",
                mattersDetailAnswersData.getUpVote() != null
                        ? mattersDetailAnswersData.getUpVote()
                        : 0
        );
    }

    /**
     * Reads only day, fullCount, matchedCount, isSensitiveContent, title and topicId from
     * topicData. The literals between them fill the remaining constructor slots, so each literal
     * must keep its position. For example, a null topicId maps to 0L and a null fullCount maps to
     * 0.
     */
    private TopicResponseEntity mapTopicDataEntity(
            TopicResponseData topicData
    ){
        // fields not taken from topicData keep their defaults
        return new TopicResponseEntity(
                topicData.getDay() != null
                        ? topicData.getDay()
                        : "",
                topicData.getFullCount() != null
                        ? topicData.getFullCount()
                        : 0,
                0L,
                topicData.getMatchedCount() != null
                        ? topicData.getMatchedCount()
                        : 0,
                topicData.isSensitiveContent() != null
                        ? topicData.isSensitiveContent()
                        : false,
                false,
                "",
                topicData.getTitle() != null
                        ? topicData.getTitle()
                        : "",
                "", null, "",
                topicData.getTopicId() != null
                        ? topicData.getTopicId()
                        : 0L,
                0L
        );
    }
    /**
     * baseData itself must be non-null. Despite its name, its getTopicId() returns a whole
     * TopicResponseData, which mapTopicDataEntity maps. A missing matter info or topic becomes the
     * matching entity's no-argument instance, so neither part of the result is ever null.
     */
    public final MattersDetailBaseResponseEntity mapToEntity(
            MattersDetailBaseResponseData baseData
    ){
        return new MattersDetailBaseResponseEntity(
                baseData.getMatterInfo() != null
                        ? mapMattersDetailInfoDataEntity(baseData.getMatterInfo())
                        : new MattersDetailInfoResponseEntity(),
                baseData.getTopicId() != null
                        ? mapTopicDataEntity(baseData.getTopicId())
                        : new TopicResponseEntity()
        );
    }

}
