/*
 * Error handler for the first page. It prints the stack trace and reports a failed initial state
 * with the error through updateState. It then stores a RetryLoad holding the initial params and
 * callback, built with 1, where the later-page handler uses 0.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import __.RetryLoad
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadInitial2(

    val dataSource: EntryPagingDataSource,
    val loadParams: LoadInitialParams<Int>,
    val callback: LoadInitialCallback<Int, Any?>) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(p0: Throwable) {
        p0.printStackTrace()
        dataSource.updateState(false, true, p0)
        dataSource.setRetry(RetryLoad(dataSource, loadParams, callback, 1))
    }
}
