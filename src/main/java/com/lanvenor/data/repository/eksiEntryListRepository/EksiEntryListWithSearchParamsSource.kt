package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class EksiEntryListWithSearchParamsSource(private val source: ConnectedAccountsVM) :
    (ApiResponse) -> ResponseStream {
    /**
     * Each call wraps only its argument, using ResponseStream.from.
     */
    override fun invoke(p: ApiResponse): ResponseStream = ResponseStream.from(p)
}
