package com.lanvenor.data.entities.images

import app.core.NamedAlias
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData

/**
 * Every field defaults to null, so images may be null as well as empty and each paging count may
 * be absent.
 */
data class UserImagesResponseData(
    @NamedAlias("Caption") var caption: String? = null,
    @NamedAlias("Images") var images: List<ImageResponseData>? = null,
    @NamedAlias("PageCount") var pageCount: Int? = null,
    @NamedAlias("PageIndex") var pageIndex: Int? = null,
    @NamedAlias("PageSize") var pageSize: Int? = null,
    @NamedAlias("RowCount") var rowCount: Int? = null,
    @NamedAlias("StatOwner") var statOwner: AuthorResponseData? = null

)
