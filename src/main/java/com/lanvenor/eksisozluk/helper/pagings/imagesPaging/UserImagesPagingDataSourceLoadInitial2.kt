/*
 * Handles a failed initial load of user images: the error goes to an initial-load state update,
 * and a RetryLoadInitial bound to the original params and callback is stored.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadInitialCallback

internal class UserImagesPagingDataSourceLoadInitial2(
    private val dataSource: UserImagesPagingDataSource,
    private val retry: LoadInitialParams<Int>,
    private val callback: LoadInitialCallback<Int, Any?>
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        dataSource.updateState(false, true, error = p1)
        dataSource.setRetry(RetryLoadInitial(dataSource, retry, callback))
    }
}
