package com.lanvenor.data.network

import com.lanvenor.data.entities.GenericResponse
import retrofit2.Response

/** A server answer in its envelope, as the ApiService returns it; ResponseUtils checks it. */
typealias ApiResponse<T> = Response<out GenericResponse<out T>>
