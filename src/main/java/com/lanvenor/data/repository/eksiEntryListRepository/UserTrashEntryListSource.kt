/*
 * Makes an RxJava Flowable of trash entries out of a Retrofit response whose body is a
 * GenericResponse, as a function value.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.entities.trashEntry.TrashEntriesResponseData
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Implementing the function type lets an instance replace a lambda for any caller and be invoked
 * as source(response).
 */
class UserTrashEntryListSource(private val source: EksiEntryListRepository) : (Response<GenericResponse<TrashEntriesResponseData>>) -> Flowable<TrashEntriesResponseData> {
    /**
     * Only the given response feeds the stream, via ResponseUtils.toStream.
     */
    override fun invoke(p1: Response<GenericResponse<TrashEntriesResponseData>>): Flowable<TrashEntriesResponseData> = ResponseUtils.toStream(p1)
}
