/*
 * Turns a favourites retry response into the result of favRepository's Flowable call, returned
 * unchanged.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity

private class UserListVMCallFavRetry1(private val viewModel: UserListVM) : (EntryFavListResponseEntity) -> Any {
    override fun invoke(it: EntryFavListResponseEntity) = viewModel.favRepository.Flowable(it)
}
