package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class EksiEntryListWithSearchParamsAdvancedSource(private val source: ConnectedAccountsVM) :
    (ApiResponse) -> ResponseStream {
    /**
     * The stream comes straight from the given response through ResponseStream.from.
     */
    override fun invoke(p: ApiResponse): ResponseStream = ResponseStream.from(p)
}
