/*
 * Describes one content item by its title, spot text, category, link, view count and three image
 * file names.
 */
package com.lanvenor.eksisozluk.entities.general

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class SeylerSeedingResponse(
    var id: Int = 0,
    var title: String = "",
    var spot: String = "",
    var imageFileName1x1: String = "",
    var imageFileName9x5: String = "",
    var imageFileName9x10: String = "",
    var viewCount: Int = 0,
    var url: String = "",
    var categoryName: String = "",
    var categoryUrl: String = "",
    var adUnitId: String = "",
    var titleId: String = ""
)
