/*
 * Converts a paged comment-summary response into CommentSummaryListResponseEntity: mapToEntity
 * maps each comment through mapToCommentSummary, which uses mapToAuthorEntity for the author and
 * StatusBadgeResponseDataEntityMapper.INSTANCE for the badge, then adds the entry id and paging
 * numbers. Missing numbers become 0, missing strings "", a missing comment list an empty list and
 * a missing author a no-argument AuthorResponseEntity, while a missing status badge stays null.
 */
package com.lanvenor.data.entities.comments;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.eksiEntries.AuthorResponseData;
import com.lanvenor.data.entities.eksiEntries.CommentSummaryResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgeResponseDataEntityMapper;
import com.lanvenor.domain.entities.comments.CommentSummaryListResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgeResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentSummeryListDataEntityMapper
    {

        /**
         * Only id and nick come from the response; the other six constructor positions always get
         * the fixed values "", false, false, null, false, false.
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
         * Each scalar is unboxed or defaulted on its own; for example entryId null and upVoteCount
         * 7 give a summary with entry id 0 and 7 up votes.
         */
        private final CommentSummaryResponseEntity mapToCommentSummary(CommentSummaryResponseData commentSummaryResponseData){
            Long entryId = commentSummaryResponseData.getEntryId();
            long entryData = entryId != null ? entryId.longValue() : 0L;

            String lastUpdated = commentSummaryResponseData.getLastUpdated();
            String lastUpdatedData = lastUpdated != null ? lastUpdated : "";
            String avatarUrl = commentSummaryResponseData.getAvatarUrl();
            String avatarUrlData = avatarUrl != null ? avatarUrl : "";
            String content = commentSummaryResponseData.getContent();
            String contentData = content != null ? content : "";
            AuthorResponseData author = commentSummaryResponseData.getAuthor();
            AuthorResponseEntity authorData=null;
            if (author != null){
                 AuthorResponseEntity authorResponseEntity = mapToAuthorEntity(author);
                authorData = authorResponseEntity;
            }
             // Makes sure the author is never null: when the response has no author, the
             // no-argument constructor supplies one.
             if (authorData == null) {
                 authorData = new AuthorResponseEntity();
             }

            Long commentId =commentSummaryResponseData.getCommentId();
            long commentIdData = commentId != null ? commentId.longValue() : 0L;
            String created2 =commentSummaryResponseData.getCreated();
            String createdData = created2 != null ? created2 : "";
            Integer downVoteCount = commentSummaryResponseData.getDownVoteCount();
            int downVoteData = downVoteCount != null ? downVoteCount.intValue() : 0;
            Boolean isVerified =commentSummaryResponseData.isVerified();
            boolean isVerified2 = isVerified != null ? isVerified.booleanValue() : false;
            StatusBadgeResponseData statusBadge =commentSummaryResponseData.getStatusBadge();
            // The status badge stays null when absent; unlike the author it gets no default
            // object.
            StatusBadgeResponseEntity statusBadgeEntity = null;
            if (statusBadge != null){
                StatusBadgeResponseDataEntityMapper mapper = StatusBadgeResponseDataEntityMapper.INSTANCE;
                StatusBadgeResponseEntity statusBadgeEntity2 = mapper.mapToEntity(statusBadge);
                statusBadgeEntity = statusBadgeEntity2;
            }
            Integer upVoteCount =commentSummaryResponseData.getUpVoteCount();
            int upvoteData = upVoteCount != null ? upVoteCount.intValue() : 0;
            // isVerified is boxed back into a Boolean after defaulting, so the entity gets false
            // rather than null. The constructor order (author, commentId, content, created,
            // downVotes, entryId, isVerified, badge, lastUpdated, avatarUrl, upVotes) differs from
            // the order the fields are read.
            return new CommentSummaryResponseEntity(authorData, commentIdData, contentData,
                        createdData, downVoteData, entryData, Boolean.valueOf(isVerified2),
                        statusBadgeEntity,lastUpdatedData,avatarUrlData, upvoteData);
        }

        public final CommentSummaryListResponseEntity mapToEntity(CommentSummaryListResponseData commentSummaryListResponseData) {
            List<CommentSummaryResponseData> comments=commentSummaryListResponseData.getComments();
            List list=null;
            if(comments!=null){
                Iterable<CommentSummaryResponseData> iterable=comments;
                // The list is a Collection, so the capacity is the exact comment count rather than
                // 10.
                Collection<CommentSummaryResponseEntity> dest =new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable,10));
                for (CommentSummaryResponseData item : iterable){
                    CommentSummaryResponseEntity commentSummaryResponseEntity=mapToCommentSummary(item);
                    dest.add(commentSummaryResponseEntity);
                }
                list=(List) dest;
            }
            else {
                // A missing comment list becomes an empty list, never null.
                list=EmptyList.INSTANCE;
            }
            Long entryId=commentSummaryListResponseData.getEntryId();
            long entryIdData=entryId!=null ? entryId.longValue():0L;
            Integer pageSize=commentSummaryListResponseData.getPageSize();
            int pageSizeModelData=pageSize!=null ? pageSize.intValue():0;
            Integer pageIndex=commentSummaryListResponseData.getPageIndex();
            int pageIndexData=pageIndex!=null ? pageIndex.intValue():0;
            Integer pageCount=commentSummaryListResponseData.getPageCount();
            int pageCountData=pageCount!=null ? pageCount.intValue():0;

            // The constructor takes pageCount, pageIndex, pageSize, the reverse of the reading
            // order; page index 2, size 20 and count 5 become the arguments (…, 5, 2, 20).
            return new CommentSummaryListResponseEntity(list,entryIdData,pageCountData,pageIndexData,pageSizeModelData);
        }

    }
