package com.lanvenor.data.repository.userRepository

import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper

/**
 * This is a single shared object, yet it builds a fresh EntryFavListDataEntityMapper on every
 * call.
 */
internal object UserRepositoryImpGetEntryLikeList2: (EntryFavListData) -> EntryFavData{
    override fun invoke(value: EntryFavListData): EntryFavData {
        return EntryFavListDataEntityMapper().mapToEntity(value)
    }
}
