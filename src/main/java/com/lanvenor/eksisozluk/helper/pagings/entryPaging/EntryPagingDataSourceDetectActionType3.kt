/*
 * Checks that the value is a list whose elements are all EntryResponse and returns it unchanged; a
 * null value, a non-list, a null element or another type throws on the cast.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse
import kotlin.jvm.internal.Lambda

internal object EntryPagingDataSourceDetectActionType3 : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return p0.apply {
            this as List<*>

            this.forEachIndexed { _, entryResponse ->
                entryResponse as EntryResponse
            }
        }
    }
}
