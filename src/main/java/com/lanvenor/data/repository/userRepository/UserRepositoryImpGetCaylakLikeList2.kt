/*
 * Converts like-list data, typed as EntryFavListData, into EntryFavListResponseEntity using the
 * constructor-supplied mapper, the same input and output types the fav-list classes use.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity
import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper

internal class UserRepositoryImpGetCaylakLikeList2(private val mapper:EntryFavListDataEntityMapper): (EntryFavListData) -> EntryFavListResponseEntity{
    override fun invoke(value: EntryFavListData): EntryFavListResponseEntity {
        return mapper.mapToEntity(value)
    }
}
