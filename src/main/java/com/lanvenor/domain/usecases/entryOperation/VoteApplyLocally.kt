package com.lanvenor.domain.usecases.entryOperation

import __.n82
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository

internal class VoteApplyLocally(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val applyLocally: Boolean,
    private val isUpvote: Boolean,
) : (n82?) -> Unit {
    override fun invoke(response: n82?) {
        if (applyLocally) {
            val offlineRepo = useCase.offlineRepository as OfflineEntryRepository
            // Liked and disliked are always set as opposites, so this path never leaves both set.
            if (isUpvote) { offlineRepo.setLiked(entryId, true); offlineRepo.setDisliked(entryId, false) }
            else { offlineRepo.setLiked(entryId, false); offlineRepo.setDisliked(entryId, true) }
        }
    }
}
