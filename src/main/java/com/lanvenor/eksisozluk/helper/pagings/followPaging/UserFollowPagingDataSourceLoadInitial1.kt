package com.lanvenor.eksisozluk.helper.pagings.followPaging

import common.InitialCallback

/**
 * Response success event of the first page load
 *
 * @param source UserFollowPagingDataSource
 * @param callback InitialCallback
 */
internal class UserFollowPagingDataSourceLoadInitial1(
    private val source: UserFollowPagingDataSource, private val callback: InitialCallback,
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        // The response must be a non-null list, or the cast fails.
        val items = response as List<Any>
        source.updateState(true, true, items = items)

        // inc() returns currentPage plus one and leaves currentPage unchanged, e.g. 1 gives key 2.
        val nextPage = source.currentPage.inc()
        callback.onResult(items, nextPage)
        // The retry is cleared only after the callback returns.
        source.retry = null
    }
}
