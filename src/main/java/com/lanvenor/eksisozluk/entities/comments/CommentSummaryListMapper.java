/*
 * Converts a paged comment summary entity into a CommentSummaryListResponse. mapFrom maps each
 * comment through mapToCommentSummaryEntity. That method renders the content via EntryTextHelper,
 * maps the status badge and builds a reduced author through mapToAuthorEntity. The entry id and
 * paging values are then copied unchanged.
 */
package com.lanvenor.eksisozluk.entities.comments;

import kotlin.collections.CollectionsKt;
import app.core.EntryTextHelper;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.comments.CommentSummaryListResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.CommentSummaryResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeEntityResponseMapper;

import java.util.ArrayList;

public final class CommentSummaryListMapper extends FlowableMapper<CommentSummaryListResponseEntity, CommentSummaryListResponse> {

    public CommentSummaryListResponse mapFrom(CommentSummaryListResponseEntity from) {

        Iterable<CommentSummaryResponseEntity> comments = from.getComments();
        // Capacity hint only: the size of the comment collection, or 10 when the iterable isn't a
        // Collection.
        ArrayList<CommentSummaryResponse> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comments, 10));
        for (CommentSummaryResponseEntity comment : comments) {
            list.add(mapToCommentSummaryEntity(comment));
        }

        return new CommentSummaryListResponse(
                list,
                from.getEntryId(),
                from.getPageCount(),
                from.getPageIndex(),
                from.getPageSize()
        );
    }

    /**
     * A null verified flag counts as false, and a missing status badge stays null. The raw content
     * string is turned into spanned text by buildSpannedContent on a fresh EntryTextHelper, with
     * the comment's entry id passed alongside.
     */
    private CommentSummaryResponse mapToCommentSummaryEntity(CommentSummaryResponseEntity from) {

        // 14336 marks the three trailing flags as defaults
        return new CommentSummaryResponse(
                mapToAuthorEntity(from.getAuthor()),
                from.getCommentId(),
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(), from.getContent(), null, from.getEntryId(), false, null, 26),
                from.getCreated(),
                from.getDownVoteCount(),
                from.getEntryId(),
                from.getLastUpdated(),
                from.getAvatarUrl(),
                from.isVerified() != null && from.isVerified(),
                from.getStatusBadge() != null ? new StatusBadgeEntityResponseMapper().mapFrom(from.getStatusBadge()) : null,
                from.getUpVoteCount(),
                false,
                false,
                false);
    }

    /**
     * Only id and nick come from the entity; the remaining author fields are filled with empty,
     * false or null values whatever the input holds.
     */
    private AuthorResponse mapToAuthorEntity(AuthorResponseEntity response) {

        // 1020 marks every argument after the nick as default
        return new AuthorResponse(
                response.getId(),
                response.getNick(),
                "",
                false,
                false,
                null,
                false,
                false,
                false,
                false);
    }
}
