package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The image events the image viewer and the image list share: "go to entry" in the viewer sends
 * the image's entry id, the image list (UserImageListVM) opens that entry.
 */
object ImageEvents {
    @JvmField
    val navigateEntrySharedFlow = MutableSharedFlow<Long>(extraBufferCapacity = 1)
}
