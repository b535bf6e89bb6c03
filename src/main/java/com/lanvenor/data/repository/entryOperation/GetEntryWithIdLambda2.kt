/*
 * Converts a possibly null EksiEntriesResponseData into an entity with the
 * EksiEntityDataEntityMapper supplied at construction. It returns the mapper's result as Any? and
 * does no checks of its own.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData
import kotlin.jvm.internal.Lambda

internal class GetEntryWithIdLambda2(
    private val mapper: EksiEntityDataEntityMapper
) : Lambda<Any?>(1),
    Function1<EksiEntriesResponseData?, Any?> {
    override fun invoke(data: EksiEntriesResponseData?): Any? =
        mapper.mapToEntity(data)
}
