/*
 * Maps a MatterListResponseData through a MatterListDataEntityMapper as a one-argument function,
 * with the mapper reached through a shared Ref.ObjectRef.
 */
package com.lanvenor.data.repository.matters

import com.lanvenor.data.entities.matters.MatterListDataEntityMapper
import com.lanvenor.data.entities.matters.MatterListResponseData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GetMatterListWithPageResponseMapper(private val mapperRef: Ref.ObjectRef<*>) :
    Lambda<Any>(1), (MatterListResponseData) -> Any {

    /**
     * The element is read and cast at call time, so it must already hold a non-null
     * MatterListDataEntityMapper or the cast throws.
     */
    override fun invoke(p1: MatterListResponseData): Any {
        return (mapperRef.element as MatterListDataEntityMapper).mapToEntity(p1)
    }
}
