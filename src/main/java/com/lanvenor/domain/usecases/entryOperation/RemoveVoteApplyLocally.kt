package com.lanvenor.domain.usecases.entryOperation

import __.n82
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository

internal class RemoveVoteApplyLocally(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val applyLocally: Boolean,
    private val isUpvote: Boolean,
) : (n82?) -> Unit {
    override fun invoke(response: n82?) {
        // Clears only the side being removed: liked for an upvote, disliked otherwise; skipped
        // unless applyLocally.
        if (applyLocally) {
            val offlineRepo = useCase.offlineRepository as OfflineEntryRepository
            if (isUpvote) offlineRepo.setLiked(entryId, false)
            else offlineRepo.setDisliked(entryId, false)
        }
    }
}
