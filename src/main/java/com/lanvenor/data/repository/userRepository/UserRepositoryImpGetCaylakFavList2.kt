/*
 * Maps EntryFavListData to the domain EntryFavListResponseEntity with a mapper injected through
 * the constructor, so one mapper instance serves every call of this function object.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity
import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper

internal class UserRepositoryImpGetCaylakFavList2(private val mapper:EntryFavListDataEntityMapper): (EntryFavListData) -> EntryFavListResponseEntity{
    override fun invoke(value: EntryFavListData): EntryFavListResponseEntity {
        return mapper.mapToEntity(value)
    }
}
