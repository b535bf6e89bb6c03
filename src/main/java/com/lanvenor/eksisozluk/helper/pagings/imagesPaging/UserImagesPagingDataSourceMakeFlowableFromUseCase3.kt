/*
 * Saves each user-images response to the data source's cache, then wraps its image list in a
 * Flowable that emits that list as one item.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import io.reactivex.Flowable

import com.lanvenor.eksisozluk.entities.images.UserImagesResponse

internal class UserImagesPagingDataSourceMakeFlowableFromUseCase3(
    private val dataSource: UserImagesPagingDataSource
) : (UserImagesResponse) -> Any {
    override fun invoke(userImagesResponse: UserImagesResponse): Any {
        dataSource.cache.save(userImagesResponse)
        return Flowable.just(userImagesResponse.images)
    }
}
