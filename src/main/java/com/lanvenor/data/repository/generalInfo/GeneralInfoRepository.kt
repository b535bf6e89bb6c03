/*
 * Each call sends one ApiService request and turns the answer through step objects. Most first
 * steps are given this repository. Calls that return entities add a second step given a mapper.
 * The time, count and grant calls stop after the first step, which yields the typed value (Double,
 * Int or Boolean) directly. toResult is a member extension, so it can be called only where this
 * repository is the receiver.
 */
package com.lanvenor.data.repository.generalInfo

import app.core.ApiService
import com.lanvenor.data.entities.clientInfo.ClientInfoEntityMapper
import com.lanvenor.data.entities.general.DeveloperEntityMapper
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.general.UnreadUserDataEntityMapper
import com.lanvenor.data.entities.userNotification.UserNotificationResponseEntityMapper
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseEntityMapper
import com.lanvenor.data.network.ApiResponse
import com.lanvenor.data.network.ResponseUtils
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Client settings and counters: server time, client info (version check), developer flag,
 * notification and unread counts, notifications and their preferences, the follow-approval grant
 * and the "seyler" seeding of a topic. Each answer is checked (toResult) and mapped.
 */
class GeneralInfoRepository(val apiService: ApiService) {
    /**
     * This mapper is kept in a field because reading and writing preferences both use it. Mappers
     * needed by only one call are created inside that method.
     */
    private val preferenceMapper = UserNotificationPreferenceResponseEntityMapper()

    /** The Data of a checked envelope (ResponseUtils). */
    fun <T> ApiResponse<T>.toResult(): T = ResponseUtils.unwrapResponse(this)

    fun getServerTime(): Flowable<Double> = apiService.getServerTime().map(GeneralInfoRepositoryImpGetServerTime1(this))

    /** apiSecret is the client key signed with the server time. */
    fun getVersionInfo(apiSecret: String): Flowable<Any> =
        apiService.getClientInfo(apiSecret).map(GeneralInfoRepositoryImpGetVersionInfo1(this))
            .map(GeneralInfoRepositoryImpGetVersionInfo2(ClientInfoEntityMapper()))

    fun getDeveloperInfo(): Flowable<Any> =
        apiService.isDeveloper().map(GeneralInfoRepositoryImpGetDeveloperInfo1(this)).map(GeneralInfoRepositoryImpGetDeveloperInfo2(DeveloperEntityMapper()))

    /**
     * Both counts come out as an Int from the first step alone. A failing step surfaces as the
     * stream's error rather than as a value.
     */
    fun getNotificationCount(): Flowable<Int> = apiService.getNotificationCount().map(GeneralInfoRepositoryImpGetNotificationCount1(this))

    fun getUnreadTopicCount(): Flowable<Int> = apiService.getUnreadTopicCount().map(GeneralInfoRepositoryImpGetUnreadTopicCount1(this))

    fun getUnreadMessagesWithAuthors(): Flowable<Any> =
        apiService.getUnreadThreadAuthors().map(GeneralInfoRepositoryImpGetUnreadMessagesWithAuthors1(this))
            .map(GeneralInfoRepositoryImpGetUnreadMessagesWithAuthors2(UnreadUserDataEntityMapper()))

    fun getUserNotificationList(page: Int): Flowable<Any> =
        apiService.getLastNotifications(page).map(GeneralInfoRepositoryImpGetUserNotificationList1(this))
            .map(GeneralInfoRepositoryImpGetUserNotificationList2(UserNotificationResponseEntityMapper()))

    fun getUserNotificationPreference(): Flowable<Any> =
        apiService.getNotificationPreferences().map(GeneralInfoRepositoryImpGetUserNotificationPreference1(this))
            .map(GeneralInfoRepositoryImpGetUserNotificationPreference2(preferenceMapper))

    /**
     * The new preferences go out as the caller's map, and the answer is read back through
     * preferenceMapper, just as in getUserNotificationPreference.
     */
    fun setUserNotificationPreference(body: HashMap<String, Any>): Flowable<Any> =
        apiService.setNotificationPreferences(body).map(GeneralInfoRepositoryImpSetUserNotificationPreference1(this))
            .map(GeneralInfoRepositoryImpSetUserNotificationPreference2(preferenceMapper))

    fun isFollowInfoGrant(): Flowable<Boolean> = apiService.isFollowApproval().map(GeneralInfoRepositoryImpIsFollowInfoGrant1(this))

    /**
     * This is the only call whose single step is given a mapper instead of this repository, so it
     * has no separate check step.
     */
    fun sendFollowInfoGrant(): Flowable<Any> =
        apiService.setFollowApproval().map(GeneralInfoRepositoryImpSendFollowInfoGrant1(GeneralResponseDataEntityMapper()))

    /**
     * The second step is an object referenced by name rather than a new instance, so the same
     * instance serves every call.
     */
    fun getSeylerSeeding(titleId: String): Flowable<Any> =
        apiService.getSeylerSeeding(titleId).map(GeneralInfoRepositoryImpGetSeylerSeeding1(this)).map(GeneralInfoRepositoryImpGetSeylerSeeding2)
}
