/*
 * Holds one item's id, title, spot text, three image file names, view count, link and category
 * name and link, all nullable.
 */
package com.lanvenor.domain.entities.general

/**
 * Every parameter defaults to null, so an instance can be built with no arguments.
 */
data class SeylerSeedingResponseEntity(
    var id: Int? = null,
    var title: String? = null,
    var spot: String? = null,
    var imageFileName1x1: String? = null,
    var imageFileName9x5: String? = null,
    var imageFileName9x10: String? = null,
    var viewCount: Int? = null,
    var url: String? = null,
    var categoryName: String? = null,
    var categoryUrl: String? = null
)
