/*
 * Turns a Retrofit response holding a GenericResponse of entries into an RxJava Flowable, exposed
 * as a callable function value.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Implementing the function type means an instance works wherever that lambda is expected and is
 * called as source(response).
 */
class EntryListWithIdSource(private val source: EksiEntryListRepository) : (Response<GenericResponse<EksiEntriesResponseData>>) -> Flowable<EksiEntriesResponseData> {
    /**
     * The stream is made only from this response, via ResponseUtils.toStream.
     */
    override fun invoke(p: Response<GenericResponse<EksiEntriesResponseData>>): Flowable<EksiEntriesResponseData> = ResponseUtils.toStream(p)
}
