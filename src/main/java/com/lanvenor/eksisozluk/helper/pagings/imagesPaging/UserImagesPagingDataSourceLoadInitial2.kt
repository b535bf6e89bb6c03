package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import __.ke1
import __.yn1

internal class UserImagesPagingDataSourceLoadInitial2(
    private val dataSource: UserImagesPagingDataSource,
    private val retry: ke1<Int>,
    private val callback: yn1<Int, Any?>
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        dataSource.updateState(false, true, error = p1)
        // The stored retry keeps the same retry argument and callback as this failed load.
        dataSource.setRetry(RetryLoadInitial(dataSource, retry, callback))
    }
}
