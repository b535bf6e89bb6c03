/*
 * Holds one matter with its titles, detail text, and matched and full counts, all required.
 */
package com.lanvenor.domain.entities.matters

data class MatterResponseEntity(
    var detail: String,
    var fullCount: Int,
    var id: Int,
    var matchedCount: Int,
    var matterTitle: String,
    var title: String
)
