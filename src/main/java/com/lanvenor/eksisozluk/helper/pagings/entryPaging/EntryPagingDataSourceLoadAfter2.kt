/*
 * Error handler for a later page. It reports the failure through updateState and stores a
 * RetryLoad holding the same params and callback so the load can be repeated. The RetryLoad is
 * built with 0, where the initial-load error handler uses 1.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import __.RetryLoad
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadAfter2(

    val dataSource: EntryPagingDataSource,
    val pageRef: LoadParams<Int>,
    val callback: LoadCallback<Int, Any?>) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    override fun invoke(error: Throwable?) {

        dataSource.updateState(false, errorState = error)
        dataSource.setRetry(RetryLoad(dataSource, pageRef, callback, 0))
    }
}
