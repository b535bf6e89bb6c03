package com.lanvenor.data.entities.topicsModels

import app.core.NamedAlias

/**
 * Unlike TopicResponseData, every field here is non-null with no default. Each property maps from
 * the PascalCase key named in its alias.
 */
data class OfflineDebePropertyResponseData (
    @NamedAlias("EntryId")
    val entryId: Long,

    @NamedAlias("DebeDate")
    val debeDate: String,

    @NamedAlias("EntryDate")
    val entryDate: String,

    @NamedAlias("Author")
    val authorName: String,

    @NamedAlias("DisplayOrder")
    val displayOrder: Int,

    @NamedAlias("AuthorId")
    val authorId: Long,

    @NamedAlias("TopicId")
    val topicId: Long,

    @NamedAlias("TopicTitle")
    val topicTitle: String,

    @NamedAlias("EntryContent")
    val entryContent: String
)
