/*
 * When applyLocally is set, clears one vote flag on the locally stored entry: liked for an upvote,
 * disliked otherwise. The other flag is left as it was.
 */
package com.lanvenor.domain.usecases.entryOperation

import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class RemoveVoteApplyLocally(
    private val entryId: Long,
    private val useCase: EntryOperationUseCase,
    private val applyLocally: Boolean,
    private val isUpvote: Boolean,
) : (GeneralResponseEntity?) -> Unit {
    override fun invoke(response: GeneralResponseEntity?) {
        if (applyLocally) {
            val offlineRepo = useCase.offlineRepository as OfflineEntryRepository
            if (isUpvote) offlineRepo.setLiked(entryId, false)
            else offlineRepo.setDisliked(entryId, false)
        }
    }
}
