/*
 * Groups one page of ImageResponseEntity items with a caption, paging counts and an
 * AuthorResponseEntity owner; every field must be given at construction.
 */
package com.lanvenor.domain.entities.images

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity

data class UserImagesResponseEntity(
      var caption: String,
      var images: List<ImageResponseEntity>,
      var pageCount: Int,
      var pageIndex: Int,
      var pageSize: Int,
      var rowCount: Int,
      var statOwner: AuthorResponseEntity,
)
