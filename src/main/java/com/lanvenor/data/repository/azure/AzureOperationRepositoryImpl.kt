package com.lanvenor.data.repository.azure

import app.core.ApiService
import app.core.Status
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Registers this device's push token with the app's server and takes it back. (The notification
 * hub's own registration id is fetched from the hub, which no ApiService call reaches: those
 * pieces stay out of the build.)
 */
class AzureOperationRepositoryImpl(val apiService: ApiService) {
    val generalResponseMapper = GeneralResponseDataEntityMapper()

    fun registerNotificationService(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.registerPushNotification(map).map(AzureOperationRepositoryImplRegisterNotificationService1(this))

    fun unregisterNotificationService(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.unregisterPushNotification(map).map(AzureOperationRepositoryImplUnregisterNotificationService1(this))

    companion object {
        /** This device as both calls send it: its push token and the platform. */
        @JvmStatic
        fun device(token: String): HashMap<String, Any> = hashMapOf("Token" to token, Status.platformKey to Status.platformValue)
    }
}
