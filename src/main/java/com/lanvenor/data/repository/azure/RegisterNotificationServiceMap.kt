/*
 * Turns a GeneralResponseData body into an entity through the mapper held by the injected
 * repository, returning the result typed as Any.
 */
package com.lanvenor.data.repository.azure

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

internal class RegisterNotificationServiceMap(

    private val repository: NotificationRemoteServiceOperationRepositoryImpl

) : Lambda<Any>(1), Function1<GeneralResponseData, Any> {

    override fun invoke(data: GeneralResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
