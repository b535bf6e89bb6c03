package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.data.repository.entryOperation.EntryOperationRepositoryImpl
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import io.reactivex.Flowable

/**
 * Votes and favourites on an entry: the server call, then (applyLocally) the same flags on the
 * offline copy of the entry, or on failure (rollbackOnFailure) the operation kept to be sent later;
 * and an entry read from the offline copy.
 */
class EntryOperationUseCase(
    val repository: EntryOperationRepositoryImpl,
    val offlineRepository: OfflineEntryRepository,
    val operationHandler: OfflineOperationHandler,
) {
    fun voteEntry(entryId: Long, isUpvote: Boolean, applyLocally: Boolean, rollbackOnFailure: Boolean): Flowable<Any?> =
        repository.voteEntry(voteParams(entryId, isUpvote))
            .doOnNext { VoteApplyLocally(entryId, this, applyLocally, isUpvote)(it as GeneralResponseEntity?) }
            .doOnError(VoteRollback(entryId, this, rollbackOnFailure, isUpvote)::invoke)

    fun removeVoteEntry(entryId: Long, isUpvote: Boolean, applyLocally: Boolean, rollbackOnFailure: Boolean): Flowable<Any?> =
        repository.removeVoteEntry(voteParams(entryId, isUpvote))
            .doOnNext { RemoveVoteApplyLocally(entryId, this, applyLocally, isUpvote)(it as GeneralResponseEntity?) }
            .doOnError(RemoveVoteRollback(entryId, this, rollbackOnFailure, isUpvote)::invoke)

    fun favEntry(entryId: Long, favorite: Boolean, applyLocally: Boolean, rollbackOnFailure: Boolean): Flowable<Any?> =
        (if (favorite) repository.favEntry(entryId) else repository.removeFavEntry(entryId))
            .doOnNext { FavEntryApplyLocally(entryId, this, applyLocally, favorite)(it as GeneralResponseEntity?) }
            .doOnError(FavEntryRollback(entryId, this, rollbackOnFailure, favorite)::invoke)

    /** The entry as stored for reading offline (an empty entry when it is not stored). */
    fun getOfflineEntry(entryId: Long): Flowable<EksiEntriesResponseEntity> =
        Flowable.just(Unit).map(EntryDetailLoader(this, entryId)::invoke)

    private fun voteParams(entryId: Long, isUpvote: Boolean) =
        hashMapOf<String, Any>("Id" to entryId, "Rate" to if (isUpvote) 1 else -1)
}
