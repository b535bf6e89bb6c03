package com.lanvenor.data.network

import com.lanvenor.data.entities.GenericResponse
import io.reactivex.Flowable
import retrofit2.HttpException
import retrofit2.Response

/**
 * The checks every repository runs on a server answer: an HTTP error throws HttpException, an
 * envelope whose Success is false throws its Message.
 */
object ResponseUtils {
    /** The Data of a successful envelope. */
    @JvmStatic
    fun <T> unwrapResponse(response: Response<out GenericResponse<out T>>): T {
        val envelope = unwrapAuthResponse(response)
        if (!envelope.resultStatus) {
            throw Throwable(envelope.resultMessage)
        }
        return envelope.resultObject as T
    }

    /** The body of a successful answer that has no envelope (the token endpoint's). */
    @JvmStatic
    fun <T> unwrapAuthResponse(response: Response<out T>): T {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body() ?: throw HttpException(response)
    }

    /** The Data of a successful envelope as a one-item stream, or the stream of its error. */
    @JvmStatic
    fun <T : Any> toStream(response: Response<out GenericResponse<out T>>): Flowable<T> =
        try {
            Flowable.just(unwrapResponse(response))
        } catch (e: Throwable) {
            Flowable.error(e)
        }
}
