/*
 * Holds five non-null entry and topic fields and has no Gson key annotations.
 */
package com.lanvenor.data.entities.topicsModels

data class OfflineDebeLocalData(

    val entryId: Long,

    val debeDate: String,

    val displayOrder: Int,

    val topicId: Long,

    val topicTitle: String
)
