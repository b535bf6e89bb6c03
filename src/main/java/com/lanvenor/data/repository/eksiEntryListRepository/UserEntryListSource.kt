package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class UserEntryListSource(private val source: ConnectedAccountsVM) : (ApiResponse) -> ResponseStream {
    /**
     * Wraps the incoming response as a stream through ResponseStream.from.
     */
    override fun invoke(p1: ApiResponse): ResponseStream = ResponseStream.from(p1)
}
