/*
 * Maps fav-list data to EntryFavListResponseEntity through the mapper passed in at construction,
 * and declares a non-null result, unlike the images and photo mappers whose results may be null.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity
import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper

internal class UserRepositoryImpGetFavList2(private val mapper:EntryFavListDataEntityMapper): (EntryFavListData) -> EntryFavListResponseEntity {
    override fun invoke(value: EntryFavListData): EntryFavListResponseEntity {
        return mapper.mapToEntity(value)
    }
}
