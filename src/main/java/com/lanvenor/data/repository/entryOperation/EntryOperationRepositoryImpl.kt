/*
 * Most calls are one map step given this repository and bound with ::invoke, so a single step
 * instance serves the whole stream and its result goes out as is. Three reads (the entry, its
 * comments and its caylak favourites) add a second step with a mapper built on each call. The
 * trash calls add a second step that is also given this repository. Request bodies such as the
 * vote maps are built by the caller and sent unchanged.
 */
package com.lanvenor.data.repository.entryOperation

import app.core.ApiService
import com.lanvenor.data.entities.comments.CommentSummeryListDataEntityMapper
import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Actions on entries, comments and topics (vote, favourite, delete, follow, trash) and the lists
 * beside an entry (comments, favourites): each answer is checked (ResponseUtils) and mapped.
 */
class EntryOperationRepositoryImpl(val apiService: ApiService) {
    /**
     * This field is public and shared by every call, so any step object given this repository can
     * reach it.
     */
    val generalResponseMapper = GeneralResponseDataEntityMapper()

    /**
     * Adding and removing a vote use separate endpoints and separate step classes, and so do the
     * comment votes below.
     */
    fun voteEntry(map: HashMap<String, Any>): Flowable<Any?> = apiService.voteEntry(map).map(VoteEntryLambda1(this)::invoke)

    fun removeVoteEntry(map: HashMap<String, Any>): Flowable<Any?> = apiService.removeEntryVote(map).map(RemoveVoteEntryLambda1(this)::invoke)

    fun voteComment(map: HashMap<String, Any>): Flowable<Any?> = apiService.voteComment(map).map(VoteCommentLambda1(this)::invoke)

    fun removeVoteComment(map: HashMap<String, Any>): Flowable<Any?> = apiService.removeCommentVote(map).map(RemoveVoteCommentLambda1(this)::invoke)

    fun favEntry(entryId: Long): Flowable<Any?> = apiService.favoriteEntry(entryId).map(FavEntryLambda1(this)::invoke)

    fun removeFavEntry(entryId: Long): Flowable<Any?> = apiService.unfavoriteEntry(entryId).map(RemoveFavEntryLambda1(this)::invoke)

    fun deleteEntry(entryId: Long): Flowable<Any?> = apiService.deleteEntry(entryId).map(DeleteEntryLambda1(this)::invoke)

    fun deleteEntryComment(commentId: Long): Flowable<Any?> = apiService.deleteComment(commentId).map(DeleteEntryCommentLambda1(this)::invoke)

    fun followTopic(topicId: Long): Flowable<Any?> = apiService.followTopic(topicId).map(FollowTopicLambda1(this)::invoke)

    fun unfollowTopic(topicId: Long): Flowable<Any?> = apiService.unfollowTopic(topicId).map(UnfollowTopicLambda1(this)::invoke)

    /**
     * The first step is given this repository and the second a fresh EksiEntityDataEntityMapper.
     * Whatever the first step emits is what that mapper receives.
     */
    fun getEntryWithId(entryId: Long): Flowable<Any?> =
        apiService.getEntry(entryId).map(GetEntryWithIdLambda1(this)::invoke).map(GetEntryWithIdLambda2(EksiEntityDataEntityMapper())::invoke)

    /**
     * page and pageSize are passed to the endpoint unchanged, so the caller chooses the page size.
     */
    fun getCommentList(entryId: Long, page: Int, pageSize: Int): Flowable<Any?> =
        apiService.getComments(entryId, page, pageSize).map(GetCommentListLambda1(this)::invoke)
            .map(GetCommentListLambda2(CommentSummeryListDataEntityMapper())::invoke)

    /**
     * Like the comment list, the answer goes through a first step given this repository and is
     * then mapped by a mapper built for this call.
     */
    fun getCaylakFavList(entryId: Long): Flowable<Any?> =
        apiService.getEntryCaylakFavorites(entryId).map(GetCaylakFavListLambda1(this)::invoke)
            .map(GetCaylakFavListLambda2(EntryFavListDataEntityMapper())::invoke)

    /** Deletes one entry of the trash for good. */
    fun trashEntryDelete(entryId: Long): Flowable<Any?> =
        apiService.deleteTrashEntry(entryId).map(TrashEntryDeleteLambda1(this)::invoke).map(TrashEntryDeleteLambda2(this)::invoke)

    /** Empties the trash. */
    fun trashEntryAllDelete(): Flowable<Any?> =
        apiService.emptyTrash().map(TrashEntryAllDeleteLambda1(this)::invoke).map(TrashEntryAllDeleteLambda2(this)::invoke)

    /** Brings an entry of the trash back. */
    fun trashEntryRefresh(entryId: Long): Flowable<Any?> =
        apiService.restoreTrashEntry(entryId).map(TrashEntryRefreshLambda1(this)::invoke).map(TrashEntryRefreshLambda2(this)::invoke)
}
