/*
 * One page of images with its caption and statOwner, plus the page index, page size, page total
 * and row total, all defaulting to empty or zero.
 */
package com.lanvenor.eksisozluk.entities.images

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse

data class UserImagesResponse(
    var caption: String = "",
    var images: List<UserImageResponse> = emptyList(),
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var pageSize: Int = 0,
    var rowCount: Int = 0,
    var statOwner: AuthorResponse = AuthorResponse()
)
