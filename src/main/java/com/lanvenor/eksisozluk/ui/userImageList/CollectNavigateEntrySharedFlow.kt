package com.lanvenor.eksisozluk.ui.userImageList

import app.core.UserImageListVM
import kotlinx.coroutines.flow.collectLatest

// Paylaşılan akıştan gelen her entry id'sini navigasyon olayına aktarır
internal suspend fun UserImageListVM.collectNavigateEntrySharedFlow() {
    // A newer id cancels an unfinished block; this call suspends while collecting.
    events.navigateEntrySharedFlow.collectLatest { entryId ->
        imageEvents.setValue(entryId)
    }
}
