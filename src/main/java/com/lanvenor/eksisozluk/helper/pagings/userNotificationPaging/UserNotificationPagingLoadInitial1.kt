/*
 * Passes a raw notification list, cast as nullable, to the notification source's mapper for the
 * Flowable chain.
 */
package com.lanvenor.eksisozluk.helper.pagings.userNotificationPaging

// Lambda class for lambda function in UserNotificationPagingDataSource.loadInitial()
internal class UserNotificationPagingLoadInitial1(
    private val dataSource: UserNotificationPagingDataSource
) : Function1<Any?, Any?> {
    override fun invoke(response: Any?): Any? =
        dataSource.mapper.Flowable(response as List<*>?)
}
