package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import __.RetryLoad
import __.ey1
import __.r4
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceLoadAfter2(

    val dataSource: EntryPagingDataSource,
    val pageRef: r4,
    val callback: ey1) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    /**
     * Reports failure, then stores a retry holding the same pageRef and callback.
     */
    override fun invoke(error: Throwable?) {

        dataSource.updateState(false, errorState = error)
        dataSource.setRetry(RetryLoad(dataSource, pageRef, callback, 0))
    }
}
