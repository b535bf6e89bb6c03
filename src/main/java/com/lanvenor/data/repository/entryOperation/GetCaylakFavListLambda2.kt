/*
 * Passes a possibly null EntryFavListData to the EntryFavListDataEntityMapper given at
 * construction and returns its entity as Any?. A null input goes to the mapper unchanged.
 */
package com.lanvenor.data.repository.entryOperation

import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper
import kotlin.jvm.internal.Lambda

internal class GetCaylakFavListLambda2(
    private val mapper: EntryFavListDataEntityMapper
) : Lambda<Any?>(1),
    Function1<EntryFavListData?, Any?> {
    override fun invoke(data: EntryFavListData?): Any? =
        mapper.mapToEntity(data)
}
