/*
 * Handles a failed load-after of user images by passing the error to the data source state and
 * storing a RetryLoadAfter built from these same params and callback.
 */
package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams

internal class UserImagesPagingDataSourceLoadAfter2(
    private val pageHolder: LoadParams<Int>,
    private val dataSource: UserImagesPagingDataSource,
    private val callback: LoadCallback<Int, Any?>,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dataSource.updateState(false, error = throwable)
        dataSource.setRetry(RetryLoadAfter(dataSource, pageHolder, callback))
    }
}
