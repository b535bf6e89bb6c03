package com.lanvenor.data.entities.general

import app.core.NamedAlias

/**
 * Every property defaults to null, so a no-argument constructor exists. The field target puts each
 * alias on the backing field, not the getter or parameter.
 */
data class SeylerSeedingResponseData(
    @field:NamedAlias("Id") var id: Int? = null,
    @field:NamedAlias("Title") var title: String? = null,
    @field:NamedAlias("Spot") var spot: String? = null,
    @field:NamedAlias("ImageFileName1x1") var imageFileName1x1: String? = null,
    @field:NamedAlias("ImageFileName9x5") var imageFileName9x5: String? = null,
    @field:NamedAlias("ImageFileName9x10") var imageFileName9x10: String? = null,
    @field:NamedAlias("ViewCount") var viewCount: Int? = null,
    @field:NamedAlias("Url") var url: String? = null,
    @field:NamedAlias("CategoryName") var categoryName: String? = null,
    @field:NamedAlias("CategoryUrl") var categoryUrl: String? = null
)
