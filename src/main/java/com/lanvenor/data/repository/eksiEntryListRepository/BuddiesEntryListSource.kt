package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class BuddiesEntryListSource(private val source: ConnectedAccountsVM) : (ApiResponse) -> ResponseStream {
    /**
     * Builds the stream from the given response alone, through ResponseStream.from.
     */
    override fun invoke(p1: ApiResponse): ResponseStream = ResponseStream.from(p1)
}
