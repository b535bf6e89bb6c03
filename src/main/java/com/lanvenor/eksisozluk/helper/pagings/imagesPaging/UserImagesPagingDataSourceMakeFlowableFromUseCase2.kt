/*
 * Maps a user-images response entity through the data source's mapper and returns the mapper's
 * result, untyped, for the next stream step.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import com.lanvenor.domain.entities.images.UserImagesResponseEntity

internal class UserImagesPagingDataSourceMakeFlowableFromUseCase2(
    private val dataSource: UserImagesPagingDataSource
) : (UserImagesResponseEntity) -> Any {
    override fun invoke(topicEntityResponse: UserImagesResponseEntity): Any {
        return dataSource.mapper.Flowable(topicEntityResponse)
    }
}
