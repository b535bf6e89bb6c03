/*
 * Carries one item that Gson decodes from a JSON object. Each PascalCase key is bound to its
 * camelCase property through @field:SerializedName. Every property defaults to null, so a missing
 * key leaves that property null.
 */
package com.lanvenor.data.entities.general

import com.google.gson.annotations.SerializedName

/**
 * The three image properties read separate keys, ImageFileName1x1, ImageFileName9x5 and
 * ImageFileName9x10, and nothing here chooses between them.
 */
data class SeylerSeedingResponseData(
    @field:SerializedName("Id") var id: Int? = null,
    @field:SerializedName("Title") var title: String? = null,
    @field:SerializedName("Spot") var spot: String? = null,
    @field:SerializedName("ImageFileName1x1") var imageFileName1x1: String? = null,
    @field:SerializedName("ImageFileName9x5") var imageFileName9x5: String? = null,
    @field:SerializedName("ImageFileName9x10") var imageFileName9x10: String? = null,
    @field:SerializedName("ViewCount") var viewCount: Int? = null,
    @field:SerializedName("Url") var url: String? = null,
    @field:SerializedName("CategoryName") var categoryName: String? = null,
    @field:SerializedName("CategoryUrl") var categoryUrl: String? = null
)
