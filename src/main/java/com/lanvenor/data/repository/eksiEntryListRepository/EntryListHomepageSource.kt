package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class EntryListHomepageSource(private val source: ConnectedAccountsVM) : (ApiResponse) -> ResponseStream {
    /**
     * Builds the stream from the response passed in, through ResponseStream.from.
     */
    override fun invoke(p: ApiResponse): ResponseStream = ResponseStream.from(p)
}
