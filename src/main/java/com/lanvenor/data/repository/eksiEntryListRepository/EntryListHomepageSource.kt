/*
 * Makes an RxJava Flowable of buddy entries out of a Retrofit response whose body is a
 * GenericResponse, as a function value.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntriesResponseData
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import retrofit2.Response

/**
 * As an implementation of the function type, an instance can replace a lambda in any caller and be
 * invoked as source(response).
 */
class EntryListHomepageSource(private val source: EksiEntryListRepository) : (Response<GenericResponse<EksiBuddyEntriesResponseData>>) -> Flowable<EksiBuddyEntriesResponseData> {
    /**
     * Builds the stream from the response passed in, through ResponseUtils.toStream.
     */
    override fun invoke(p: Response<GenericResponse<EksiBuddyEntriesResponseData>>): Flowable<EksiBuddyEntriesResponseData> = ResponseUtils.toStream(p)
}
