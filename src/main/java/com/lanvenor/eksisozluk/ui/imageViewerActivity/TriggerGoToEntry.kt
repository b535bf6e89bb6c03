/*
 * Emits the image's entry id, or 0L when there is none, on the session's navigate-entry flow.
 */
package com.lanvenor.eksisozluk.ui.imageViewerActivity

import app.core.UserImageState

suspend fun UserImageState.triggerGoToEntry() {
    this.session.navigateEntrySharedFlow.emit(userImage?.entryId ?: 0L)
}
