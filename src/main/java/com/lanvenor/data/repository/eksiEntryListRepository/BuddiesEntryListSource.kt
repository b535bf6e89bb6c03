/*
 * Turns a Retrofit response whose body is a GenericResponse of buddy entries into an RxJava
 * Flowable, packaged as a function value.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntriesResponseData
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Because the class implements the function type itself, an instance can be passed to any caller
 * expecting that lambda and called as source(response).
 */
class BuddiesEntryListSource(private val source: EksiEntryListRepository) : (Response<GenericResponse<EksiBuddyEntriesResponseData>>) -> Flowable<EksiBuddyEntriesResponseData> {
    /**
     * Builds the stream from the given response alone, through ResponseUtils.toStream.
     */
    override fun invoke(p1: Response<GenericResponse<EksiBuddyEntriesResponseData>>): Flowable<EksiBuddyEntriesResponseData> = ResponseUtils.toStream(p1)
}
