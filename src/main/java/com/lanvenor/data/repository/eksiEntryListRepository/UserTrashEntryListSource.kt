package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class UserTrashEntryListSource(private val source: ConnectedAccountsVM) : (ApiResponse) -> ResponseStream {
    /**
     * Only the given response feeds the stream, via ResponseStream.from.
     */
    override fun invoke(p1: ApiResponse): ResponseStream = ResponseStream.from(p1)
}
