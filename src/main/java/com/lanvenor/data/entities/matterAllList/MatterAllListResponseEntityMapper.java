/*
 * Turns a list-of-matters response from the data layer into its domain entity, replacing most
 * missing values with neutral defaults. mapToEntity is the entry point: it maps each matter
 * through mapMattersDetailInfoDataEntity, which builds the author, the status badge via
 * StatusBadgeResponseDataEntityMapper and the answer page. The page mapper maps each answer
 * through mapToMattersDetailAnswers, which reuses the same author and badge steps. Missing numbers
 * become 0, flags false and text an empty string, while nested objects either stay null (status
 * badge) or fall back to a default-constructed entity (author, page). The mapper declares no
 * fields, so calls share no state of its own and may come in any order.
 */
package com.lanvenor.data.entities.matterAllList;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.mattersDetail.MattersDetailAnswerPageResponseData;
import com.lanvenor.data.entities.mattersDetail.MattersDetailAnswerResponseData;
import com.lanvenor.data.entities.mattersDetail.MattersDetailInfoResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicResponseData;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.matterAllList.MatterAllListResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerPageResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailAnswerResponseEntity;
import com.lanvenor.domain.entities.mattersDetail.MattersDetailInfoResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;
import com.lanvenor.domain.entities.topics.TopicResponseEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MatterAllListResponseEntityMapper {
    /**
     * Reads six fields and converts each: a null day or title becomes "", null counts become 0, a
     * null flag becomes false and a null topic id becomes 0L. For example, a topic with only a
     * title set maps to that title with zero counts and id 0. The other seven constructor
     * positions are fixed literals, and because arguments are positional, any change to the
     * constructor's parameter order must be mirrored here.
     */
    private final TopicResponseEntity mapTopicDataEntity(TopicResponseData topicResponseData) {
        String day = topicResponseData.getDay();
        Integer fullCount = topicResponseData.getFullCount();
        Integer matchedCount = topicResponseData.getMatchedCount();
        Boolean sensitiveContent = topicResponseData.isSensitiveContent();
        String title = topicResponseData.getTitle();
        Long topicId = topicResponseData.getTopicId();
        // The fields not taken from topicResponseData get their defaults.
        return new TopicResponseEntity(
                day == null ? "" : day,
                fullCount != null ? fullCount.intValue() : 0,
                0L,
                matchedCount != null ? matchedCount.intValue() : 0,
                sensitiveContent != null ? sensitiveContent.booleanValue() : false,
                false,
                "",
                title == null ? "" : title,
                "",
                null,
                "",
                topicId != null ? topicId.longValue() : 0L,
                0L);
    }

    /**
     * Copies only the id and nick, passing them through as they come without the null defaults
     * used for other fields; the remaining six positions are an empty string, four false flags and
     * a null, in constructor order.
     */
    private final AuthorResponseEntity mapToAuthorEntity(AuthorResponseData authorResponseData) {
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
     * Converts the eight scalar paging fields, each null becoming 0 or false, then maps the answer
     * list; for example, a page with only index 3 and last true maps to count 0, index 3, first
     * false, last true and all row counts and size 0.
     */
    private final MattersDetailAnswerPageResponseEntity mapToMattersPageDataEntity(MattersDetailAnswerPageResponseData mattersDetailAnswerPageResponseData) {
        Integer count = mattersDetailAnswerPageResponseData.getCount();
        int countValue = count != null ? count.intValue() : 0;
        Integer index = mattersDetailAnswerPageResponseData.getIndex();
        int indexValue = index != null ? index.intValue() : 0;
        Boolean first = mattersDetailAnswerPageResponseData.isFirst();
        boolean firstValue = first != null ? first.booleanValue() : false;
        Boolean last = mattersDetailAnswerPageResponseData.isLast();
        boolean lastValue = last != null ? last.booleanValue() : false;
        Integer rowCount = mattersDetailAnswerPageResponseData.getRowCount();
        int rowCountValue = rowCount != null ? rowCount.intValue() : 0;
        Integer rowCountAfter = mattersDetailAnswerPageResponseData.getRowCountAfter();
        int rowCountAfterValue = rowCountAfter != null ? rowCountAfter.intValue() : 0;
        Integer rowCountBefore = mattersDetailAnswerPageResponseData.getRowCountBefore();
        int rowCountBeforeValue = rowCountBefore != null ? rowCountBefore.intValue() : 0;
        Integer size = mattersDetailAnswerPageResponseData.getSize();
        int sizeValue = size != null ? size.intValue() : 0;
        List<MattersDetailAnswerResponseData> mattersDetailAnswers = mattersDetailAnswerPageResponseData.getMattersDetailAnswers();
        List answers;
        if (mattersDetailAnswers != null) {
            // Sized from the source list so the backing array needs no growth while the mapped
            // answers are added in their original order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mattersDetailAnswers, 10));
            for (MattersDetailAnswerResponseData answer : mattersDetailAnswers) {
                arrayList.add(mapToMattersDetailAnswers(answer));
            }
            answers = arrayList;
        } else {
            // A missing answer list becomes the Kotlin library's shared read-only empty list
            // rather than a fresh ArrayList, so code that later tries to add to a page's answers
            // must allow for a list that cannot be modified.
            answers = EmptyList.INSTANCE;
        }
        // Arguments are positional: the answers list goes fifth, between last and rowCount,
        // whatever order the values were read in.
        return new MattersDetailAnswerPageResponseEntity(countValue, indexValue, firstValue, lastValue, answers, rowCountValue, rowCountAfterValue, rowCountBeforeValue, sizeValue);
    }

    /**
     * Converts one answer, defaulting nulls field by field; values are read in one order but
     * passed in the constructor's own order, so the local names, not their position in this
     * method, show which argument is which.
     */
    private final MattersDetailAnswerResponseEntity mapToMattersDetailAnswers(MattersDetailAnswerResponseData mattersDetailAnswerResponseData) {
        Boolean active = mattersDetailAnswerResponseData.getActive();
        boolean activeValue = active != null ? active.booleanValue() : false;
        Integer upVote = mattersDetailAnswerResponseData.getUpVote();
        int upVoteValue = upVote != null ? upVote.intValue() : 0;
        String lastUpdated = mattersDetailAnswerResponseData.getLastUpdated();
        String lastUpdatedValue = lastUpdated == null ? "" : lastUpdated;
        Boolean hidden = mattersDetailAnswerResponseData.getHidden();
        boolean hiddenValue = hidden != null ? hidden.booleanValue() : false;
        Boolean verified = mattersDetailAnswerResponseData.isVerified();
        boolean verifiedValue = verified != null ? verified.booleanValue() : false;
        StatusBadgeResponseData statusBadge = mattersDetailAnswerResponseData.getStatusBadge();
        // A missing badge stays null in the entity, unlike the author below, so consumers of an
        // answer must handle a null badge.
        StatusBadgeResponseEntity statusBadgeEntity = statusBadge != null ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(statusBadge) : null;
        Integer downVote = mattersDetailAnswerResponseData.getDownVote();
        int downVoteValue = downVote != null ? downVote.intValue() : 0;
        String avatarUrl = mattersDetailAnswerResponseData.getAvatarUrl();
        String avatarUrlValue = avatarUrl == null ? "" : avatarUrl;
        String created = mattersDetailAnswerResponseData.getCreated();
        String createdValue = created == null ? "" : created;
        AuthorResponseData author = mattersDetailAnswerResponseData.getAuthor();
        AuthorResponseEntity authorEntity = author != null ? mapToAuthorEntity(author) : null;
        // The entity always ends up with a non-null author: only a null author in the data reaches
        // this branch and gets the default-constructed one.
        if (authorEntity == null) {
            // Kotlin default-arguments constructor with every parameter defaulted
            authorEntity = new AuthorResponseEntity();
        }
        String matterTitle = mattersDetailAnswerResponseData.getMatterTitle();
        String matterTitleValue = matterTitle == null ? "" : matterTitle;
        Integer id = mattersDetailAnswerResponseData.getId();
        int idValue = id != null ? id.intValue() : 0;
        String content = mattersDetailAnswerResponseData.getContent();
        String contentValue = content == null ? "" : content;
        String matter = mattersDetailAnswerResponseData.getMatter();
        String matterValue = matter == null ? "" : matter;
        Integer matterId = mattersDetailAnswerResponseData.getMatterId();
        int matterIdValue = matterId != null ? matterId.intValue() : 0;
        // Example: an answer with only upVote 5 and some content set maps to active false, the
        // default author, that content, empty dates and avatar, zero down votes, no badge, id 0,
        // empty matter fields and upVote 5 as the last argument.
        return new MattersDetailAnswerResponseEntity(activeValue, authorEntity, contentValue, createdValue, avatarUrlValue, downVoteValue, hiddenValue, verifiedValue, statusBadgeEntity, idValue, lastUpdatedValue, matterValue, matterIdValue, matterTitleValue, upVoteValue);
    }

    /**
     * Converts one matter the same way as an answer but with more fields, including the nested
     * page of answers; rate, topicId and upVote are converted inline at the constructor call
     * instead of through locals.
     */
    private final MattersDetailInfoResponseEntity mapMattersDetailInfoDataEntity(MattersDetailInfoResponseData mattersDetailInfoResponseData) {
        Boolean active = mattersDetailInfoResponseData.getActive();
        boolean activeValue = active != null ? active.booleanValue() : false;
        Boolean allowsAnswers = mattersDetailInfoResponseData.getAllowsAnswers();
        boolean allowsAnswersValue = allowsAnswers != null ? allowsAnswers.booleanValue() : false;
        Integer answerCount = mattersDetailInfoResponseData.getAnswerCount();
        int answerCountValue = answerCount != null ? answerCount.intValue() : 0;
        AuthorResponseData author = mattersDetailInfoResponseData.getAuthor();
        AuthorResponseEntity authorEntity = author != null ? mapToAuthorEntity(author) : null;
        if (authorEntity == null) {
            // Kotlin default-arguments constructor with every parameter defaulted
            authorEntity = new AuthorResponseEntity();
        }
        String created = mattersDetailInfoResponseData.getCreated();
        String createdValue = created == null ? "" : created;
        String details = mattersDetailInfoResponseData.getDetails();
        String detailsValue = details == null ? "" : details;
        String avatarUrl = mattersDetailInfoResponseData.getAvatarUrl();
        String avatarUrlValue = avatarUrl == null ? "" : avatarUrl;
        Integer downVote = mattersDetailInfoResponseData.getDownVote();
        int downVoteValue = downVote != null ? downVote.intValue() : 0;
        Boolean hasAnswers = mattersDetailInfoResponseData.getHasAnswers();
        boolean hasAnswersValue = hasAnswers != null ? hasAnswers.booleanValue() : false;
        Boolean tracked = mattersDetailInfoResponseData.isTracked();
        boolean trackedValue = tracked != null ? tracked.booleanValue() : false;
        Boolean hasDetails = mattersDetailInfoResponseData.getHasDetails();
        boolean hasDetailsValue = hasDetails != null ? hasDetails.booleanValue() : false;
        Boolean verified = mattersDetailInfoResponseData.isVerified();
        boolean verifiedValue = verified != null ? verified.booleanValue() : false;
        StatusBadgeResponseData statusBadge = mattersDetailInfoResponseData.getStatusBadge();
        StatusBadgeResponseEntity statusBadgeEntity = statusBadge != null ? StatusBadgeResponseDataEntityMapper.INSTANCE.mapToEntity(statusBadge) : null;
        Boolean hidden = mattersDetailInfoResponseData.getHidden();
        boolean hiddenValue = hidden != null ? hidden.booleanValue() : false;
        Integer id = mattersDetailInfoResponseData.getId();
        int idValue = id != null ? id.intValue() : 0;
        String lastUpdated = mattersDetailInfoResponseData.getLastUpdated();
        String lastUpdatedValue = lastUpdated == null ? "" : lastUpdated;
        String matterTitle = mattersDetailInfoResponseData.getMatterTitle();
        String matterTitleValue = matterTitle == null ? "" : matterTitle;
        String slug = mattersDetailInfoResponseData.getSlug();
        String slugValue = slug == null ? "" : slug;
        MattersDetailAnswerPageResponseData page = mattersDetailInfoResponseData.getPage();
        MattersDetailAnswerPageResponseEntity pageEntity = page != null ? mapToMattersPageDataEntity(page) : null;
        // A missing page is replaced by a default-constructed page entity, so every mapped matter
        // carries a non-null page; a present page is mapped in full, answers included, before the
        // matter is built.
        if (pageEntity == null) {
            // Kotlin default-arguments constructor with every parameter defaulted
            pageEntity = new MattersDetailAnswerPageResponseEntity();
        }
        Integer rate = mattersDetailInfoResponseData.getRate();
        Integer topicId = mattersDetailInfoResponseData.getTopicId();
        Integer upVote = mattersDetailInfoResponseData.getUpVote();
        // Nineteen local values and three inline conversions fill twenty-two positions; the page
        // goes nineteenth, followed by rate, topicId and upVote.
        return new MattersDetailInfoResponseEntity(activeValue, allowsAnswersValue, answerCountValue, authorEntity, createdValue, detailsValue, avatarUrlValue, downVoteValue, hasAnswersValue, hasDetailsValue, verifiedValue, statusBadgeEntity, hiddenValue, trackedValue, idValue, lastUpdatedValue, matterTitleValue, slugValue, pageEntity, rate != null ? rate.intValue() : 0, topicId != null ? topicId.intValue() : 0, upVote != null ? upVote.intValue() : 0);
    }

    /**
     * The argument itself must not be null, since the first getter call would throw a
     * NullPointerException; the list and fields inside it may be null.
     */
    public final MatterAllListResponseEntity mapToEntity(MatterAllListResponseData matterAllListResponseData) {
        ArrayList arrayList;
        List<MattersDetailInfoResponseData> matters = matterAllListResponseData.getMatters();
        if (matters != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matters, 10));
            for (MattersDetailInfoResponseData matter : matters) {
                arrayList.add(mapMattersDetailInfoDataEntity(matter));
            }
        } else {
            // A missing matter list becomes a new empty ArrayList, which, unlike a page's empty
            // answers list, is an ordinary mutable list.
            arrayList = new ArrayList();
        }
        Integer pageCount = matterAllListResponseData.getPageCount();
        Integer pageIndex = matterAllListResponseData.getPageIndex();
        Integer pageSize = matterAllListResponseData.getPageSize();
        Integer topicId = matterAllListResponseData.getTopicId();
        String topicTitle = matterAllListResponseData.getTopicTitle();
        // Example: data with pageIndex 2 and everything else null maps to an empty matter list,
        // page count 0, index 2, size 0, topic id 0 and an empty title.
        return new MatterAllListResponseEntity(arrayList, pageCount != null ? pageCount.intValue() : 0, pageIndex != null ? pageIndex.intValue() : 0, pageSize != null ? pageSize.intValue() : 0, topicId != null ? topicId.intValue() : 0, topicTitle == null ? "" : topicTitle);
    }
}
