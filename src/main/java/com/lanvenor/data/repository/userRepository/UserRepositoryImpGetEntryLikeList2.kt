/*
 * Maps entry like-list data to EntryFavListResponseEntity from a singleton object, building a new
 * EntryFavListDataEntityMapper on each call instead of receiving one through a constructor.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity
import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper

internal object UserRepositoryImpGetEntryLikeList2: (EntryFavListData) -> EntryFavListResponseEntity{
    override fun invoke(value: EntryFavListData): EntryFavListResponseEntity {
        return EntryFavListDataEntityMapper().mapToEntity(value)
    }
}
