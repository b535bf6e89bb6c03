/*
 * Stores a mapped follow-list response in the source's cache and returns its author list wrapped
 * by RxHelper.just.
 */
package com.lanvenor.eksisozluk.helper.pagings.followPaging

import com.lanvenor.eksisozluk.entities.followList.UserFollowListBaseResponse
import common.RxHelper

/**
 * Caches the mapped response and emits its author list
 */
internal class UserFollowPagingDataSourceMakeFlowableFromUseCase4(
    private val source: UserFollowPagingDataSource,
) : (Any?) -> Any {

    override fun invoke(response: Any?): Any {
        val baseResponse = response as UserFollowListBaseResponse
        // The put runs on every call, before the author list is wrapped.
        source.cache.put(baseResponse)
        return RxHelper.just(baseResponse.authorResponseData)
    }
}
