/*
 * Checks each user-images response as it passes through the stream, setting endReached when the
 * requested page equals the reported page count, and returns the response unchanged.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import com.lanvenor.domain.entities.images.UserImagesResponseEntity

internal class UserImagesPagingDataSourceMakeFlowableFromUseCase1(
    private val page: Int,
    private val dataSource: UserImagesPagingDataSource
) : (UserImagesResponseEntity) -> UserImagesResponseEntity {
    override fun invoke(topicEntityResponse: UserImagesResponseEntity): UserImagesResponseEntity {
        val pageCount = topicEntityResponse.pageCount
        // Page 3 of 3 sets endReached; page 2 of 3 leaves it as it was.
        if (page == pageCount) {
            dataSource.endReached = true
        }
        return topicEntityResponse
    }
}
