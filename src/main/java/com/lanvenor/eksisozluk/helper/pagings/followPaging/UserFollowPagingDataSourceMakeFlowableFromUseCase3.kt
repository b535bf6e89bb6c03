/*
 * Maps a domain follow-list response through the source's converter and returns the result typed
 * as Any, so the next step must cast it.
 */
package com.lanvenor.eksisozluk.helper.pagings.followPaging

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity

/**
 * Mapping the response
 *
 * @return Any
 */
internal class UserFollowPagingDataSourceMakeFlowableFromUseCase3(
    private val source: UserFollowPagingDataSource,
) : (Any?) -> Any {

    override fun invoke(response: Any?): Any {
        // The cast throws on null or on any other type.
        return source.converter.Flowable(response as UserFollowListBaseResponseEntity)
    }
}
