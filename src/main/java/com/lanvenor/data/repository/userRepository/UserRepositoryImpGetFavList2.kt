package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper

/**
 * Converts fav-list data through the injected mapper, so tests can supply their own instance.
 */
internal class UserRepositoryImpGetFavList2(private val mapper:EntryFavListDataEntityMapper): (EntryFavListData) -> EntryFavData {
    override fun invoke(value: EntryFavListData): EntryFavData {
        return mapper.mapToEntity(value)
    }
}
