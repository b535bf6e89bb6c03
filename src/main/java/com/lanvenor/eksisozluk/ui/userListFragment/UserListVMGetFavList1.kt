/*
 * Turns a favourites list response into the result of favRepository's Flowable call, returned
 * unchanged.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity

private class UserListVMGetFavList1(private val viewModel: UserListVM) : (EntryFavListResponseEntity) -> Any {
    override fun invoke(req: EntryFavListResponseEntity) = viewModel.favRepository.Flowable(req)
}
