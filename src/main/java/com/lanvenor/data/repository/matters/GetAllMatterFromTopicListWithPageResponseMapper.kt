/*
 * Maps a MatterAllListResponseData through a MatterAllListResponseEntityMapper as a one-argument
 * function, with the mapper reached through a shared Ref.ObjectRef.
 */
package com.lanvenor.data.repository.matters

import com.lanvenor.data.entities.matterAllList.MatterAllListResponseData
import com.lanvenor.data.entities.matterAllList.MatterAllListResponseEntityMapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GetAllMatterFromTopicListWithPageResponseMapper(private val mapperRef: Ref.ObjectRef<*>) :
    Lambda<Any>(1), (MatterAllListResponseData) -> Any {

    /**
     * The element is read and cast at call time, so it must already hold a non-null
     * MatterAllListResponseEntityMapper or the cast throws.
     */
    override fun invoke(p1: MatterAllListResponseData): Any {
        return (mapperRef.element as MatterAllListResponseEntityMapper).mapToEntity(p1)
    }
}
