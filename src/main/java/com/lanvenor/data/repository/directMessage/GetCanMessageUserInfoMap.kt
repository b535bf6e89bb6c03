package com.lanvenor.data.repository.directMessage

import com.lanvenor.data.entities.directMessage.UserCanMessageResponseData
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseEntityMapper
import kotlin.jvm.internal.Lambda

internal class GetCanMessageUserInfoMap(

    private val mapper: UserCanMessageResponseEntityMapper

) : Lambda<Any>(1), Function1<UserCanMessageResponseData, Any> {

    override fun invoke(data: UserCanMessageResponseData): Any {

        // The mapper's entity is returned directly, with no Flowable.just step, unlike the thread-list
        // maps in this package.
        return mapper.mapToEntity(data)

    }

}
