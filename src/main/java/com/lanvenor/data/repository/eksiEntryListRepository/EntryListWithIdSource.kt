package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class EntryListWithIdSource(private val source: ConnectedAccountsVM) : (ApiResponse) -> ResponseStream {
    /**
     * The stream is made only from this response, via ResponseStream.from.
     */
    override fun invoke(p: ApiResponse): ResponseStream = ResponseStream.from(p)
}
