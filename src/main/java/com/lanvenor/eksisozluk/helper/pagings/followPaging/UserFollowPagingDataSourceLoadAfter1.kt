package com.lanvenor.eksisozluk.helper.pagings.followPaging

import common.AfterCallback
import common.Param

/**
 * Handles a loaded next page: clears the retry, updates the state and
 * passes the items on with the following page key.
 */
internal class UserFollowPagingDataSourceLoadAfter1(
    private val source: UserFollowPagingDataSource,
    private val callback: AfterCallback,
    private val page: Param<Int>,
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        // The response may be null here, so the cast stays nullable.
        val items = response as List<Any?>?

        source.retry = null
        source.updateState(true)

        // On a null response the retry is still cleared and the state updated, but no result is
        // passed on.
        if (items != null) {
            // Next key is the requested page plus one, e.g. page 3 gives key 4.
            val nextPage = page.value + 1
            callback.onResult(items, nextPage)
        }
    }
}
