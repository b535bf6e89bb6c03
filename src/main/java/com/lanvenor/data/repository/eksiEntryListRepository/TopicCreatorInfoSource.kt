package com.lanvenor.data.repository.eksiEntryListRepository

import __.ApiResponse
import __.ResponseStream

class TopicCreatorInfoSource(private val source: ConnectedAccountsVM) : (ApiResponse) -> ResponseStream {
    /**
     * Turns the given response into a stream through ResponseStream.from.
     */
    override fun invoke(p1: ApiResponse): ResponseStream = ResponseStream.from(p1)
}
