package com.lanvenor.eksisozluk.helper.pagings.followPaging

import common.AfterCallback
import common.Param
import common.RetryRunnable

/**
 * Update the state and create the retry function for to start the paging process at error
 */
internal class UserFollowPagingDataSourceLoadAfter2(
    private val source: UserFollowPagingDataSource,
    private val page: Param<Int>,
    private val callback: AfterCallback,
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        // The error must be a Throwable, or the cast fails before the state is updated.
        source.updateState(false, error = error as Throwable)
        // Replaces any earlier retry and keeps the same page and callback.
        source.retry = RetryRunnable(source, page, callback, 0)
    }
}
