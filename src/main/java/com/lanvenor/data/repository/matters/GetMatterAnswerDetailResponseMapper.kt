/*
 * Maps a MattersDetailBaseResponseData through a MattersDetailDataEntityMapper as a one-argument
 * function, with the mapper reached through a shared Ref.ObjectRef.
 */
package com.lanvenor.data.repository.matters

import com.lanvenor.data.entities.mattersDetail.MattersDetailBaseResponseData
import com.lanvenor.data.entities.mattersDetail.MattersDetailDataEntityMapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GetMatterAnswerDetailResponseMapper(private val mapperRef: Ref.ObjectRef<*>) :
    Lambda<Any>(1), (MattersDetailBaseResponseData) -> Any {

    /**
     * The element is read and cast at call time, so it must already hold a non-null
     * MattersDetailDataEntityMapper or the cast throws.
     */
    override fun invoke(p1: MattersDetailBaseResponseData): Any {
        return (mapperRef.element as MattersDetailDataEntityMapper).mapToEntity(p1)
    }
}
