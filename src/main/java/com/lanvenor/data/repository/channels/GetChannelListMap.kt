/*
 * Maps an AllChannelListResponseData body to an entity through the mapper exposed by the injected
 * ChannelListRepositoryImpl, returning it typed as Any.
 */
package com.lanvenor.data.repository.channels

import com.lanvenor.data.entities.channels.AllChannelListResponseData
import kotlin.jvm.internal.Lambda

internal class GetChannelListMap(

    private val repository: ChannelListRepositoryImpl

) : Lambda<Any>(1), Function1<AllChannelListResponseData, Any> {

    override fun invoke(data: AllChannelListResponseData): Any {

        return repository.mapper.mapToEntity(data)

    }

}
