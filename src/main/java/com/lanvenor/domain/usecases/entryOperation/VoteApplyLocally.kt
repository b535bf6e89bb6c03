/*
 * When applyLocally is set, gives the locally stored entry exactly one vote: an upvote sets liked
 * and clears disliked, and any other vote does the reverse.
 */
package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class VoteApplyLocally(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val applyLocally: Boolean,
    private val isUpvote: Boolean,
) : (GeneralResponseEntity?) -> Unit {
    override fun invoke(response: GeneralResponseEntity?) {
        if (applyLocally) {
            val offlineRepo = useCase.offlineRepository as OfflineEntryRepository
            // Both flags are written on each call, so an earlier opposite vote is overwritten.
            if (isUpvote) { offlineRepo.setLiked(entryId, true); offlineRepo.setDisliked(entryId, false) }
            else { offlineRepo.setLiked(entryId, false); offlineRepo.setDisliked(entryId, true) }
        }
    }
}
