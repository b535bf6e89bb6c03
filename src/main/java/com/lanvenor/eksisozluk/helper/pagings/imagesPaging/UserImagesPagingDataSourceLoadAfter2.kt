package com.lanvenor.eksisozluk.helper.pagings.imagesPaging

import __.ey1
import __.r4

internal class UserImagesPagingDataSourceLoadAfter2(
    private val pageHolder: r4<Int>,
    private val dataSource: UserImagesPagingDataSource,
    private val callback: ey1<Int, Any?>,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        dataSource.updateState(false, error = throwable)
        // The stored retry keeps the same page holder and callback as this failed load.
        dataSource.setRetry(RetryLoadAfter(dataSource, pageHolder, callback))
    }
}
