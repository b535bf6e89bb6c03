/*
 * Both calls send the caller's map to an ApiService push endpoint and turn each answer with a step
 * object given this repository. The two calls share the one mapper instance.
 */
package com.lanvenor.data.repository.azure

import app.core.ApiService
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/** The push-notification registration of this device on the app's server, and its removal. */
class NotificationRemoteServiceOperationRepositoryImpl(val apiService: ApiService) {
    val mapper = GeneralResponseDataEntityMapper()

    fun registerNotificationService(map: HashMap<String, Any>): Flowable<Any> =
        apiService.registerPushNotification(map).map(RegisterNotificationServiceMap(this))

    fun unregisterNotificationService(map: HashMap<String, Any>): Flowable<Any> =
        apiService.unregisterPushNotification(map).map(UnregisterNotificationServiceMap(this))
}
