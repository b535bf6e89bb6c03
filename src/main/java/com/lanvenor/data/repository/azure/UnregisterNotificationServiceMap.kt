/*
 * Maps the unregister call's GeneralResponseData through repository.mapper, so the output follows
 * whichever mapper that repository holds; the static return type is Any.
 */
package com.lanvenor.data.repository.azure

import com.lanvenor.data.entities.general.GeneralResponseData
import kotlin.jvm.internal.Lambda

internal class UnregisterNotificationServiceMap(

    private val repository: NotificationRemoteServiceOperationRepositoryImpl

) : Lambda<Any>(1), Function1<GeneralResponseData, Any> {

    override fun invoke(data: GeneralResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
