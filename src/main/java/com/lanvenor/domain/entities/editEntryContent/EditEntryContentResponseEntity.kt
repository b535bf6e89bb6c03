/*
 * Entry id, title, content and image info, each defaulting to null.
 */
package com.lanvenor.domain.entities.editEntryContent

data class EditEntryContentResponseEntity(
    var content: String? = null,
    var entryImageInfo: EntryImageInfoResponseEntity? = null,
    var id: Long? = null,
    var title: String? = null
)
