/*
 * Converts a Retrofit response wrapping a GenericResponse of topic creator info into an RxJava
 * Flowable, packaged as a function value.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import com.lanvenor.data.entities.GenericResponse
import com.lanvenor.data.entities.general.TopicCreatorInfoResponseData
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Since the class implements the function type, an instance can be supplied in place of a lambda
 * and invoked as source(response).
 */
class TopicCreatorInfoSource(private val source: EksiEntryListRepository) : (Response<GenericResponse<TopicCreatorInfoResponseData>>) -> Flowable<TopicCreatorInfoResponseData> {
    /**
     * Turns the given response into a stream through ResponseUtils.toStream.
     */
    override fun invoke(p1: Response<GenericResponse<TopicCreatorInfoResponseData>>): Flowable<TopicCreatorInfoResponseData> = ResponseUtils.toStream(p1)
}
