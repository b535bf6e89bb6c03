/*
 * Gson target for one page of images: the Images list, the PageIndex, PageSize, PageCount and
 * RowCount paging values, and a StatOwner author record.
 */
package com.lanvenor.data.entities.images

import com.google.gson.annotations.SerializedName
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData

/**
 * Every field defaults to null, so a bare construction holds no images and no paging values.
 */
data class UserImagesResponseData(
    @SerializedName("Caption") var caption: String? = null,
    @SerializedName("Images") var images: List<ImageResponseData>? = null,
    @SerializedName("PageCount") var pageCount: Int? = null,
    @SerializedName("PageIndex") var pageIndex: Int? = null,
    @SerializedName("PageSize") var pageSize: Int? = null,
    @SerializedName("RowCount") var rowCount: Int? = null,
    @SerializedName("StatOwner") var statOwner: AuthorResponseData? = null

)
