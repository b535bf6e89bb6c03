package com.lanvenor.eksisozluk.helper.pagings.followPaging

import common.InitialCallback
import common.InitialParam
import common.RetryRunnable

/**
 * Create the retry function for to start the paging process at error
 *
 * @param source UserFollowPagingDataSource
 * @param params InitialParam
 * @param callback InitialCallback
 */
internal class UserFollowPagingDataSourceLoadInitial2(
    private val source: UserFollowPagingDataSource,
    private val params: InitialParam,
    private val callback: InitialCallback,
) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        // The second argument is true, as in the initial success handler but not in the load-after
        // handlers.
        source.updateState(false, true, error as Throwable)
        // Keeps the same params and callback, so a retry repeats the initial load.
        source.retry = RetryRunnable(source, params, callback, 1)
    }
}
