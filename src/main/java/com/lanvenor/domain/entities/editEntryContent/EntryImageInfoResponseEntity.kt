/*
 * Pairs an entry id with image details; both default to null.
 */
package com.lanvenor.domain.entities.editEntryContent

import com.lanvenor.domain.entities.images.ImageResponseEntity

data class EntryImageInfoResponseEntity(
    var entryId: Long? = null,
    var imageDetails: List<ImageResponseEntity>? = null
)
