/*
 * Turns a noob list response, typed as EntryFavListResponseEntity, into the result of
 * favRepository's Flowable call.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity

private class UserListVMGetNoobList1(private val viewModel: UserListVM) : (EntryFavListResponseEntity) -> Any {
    override fun invoke(req: EntryFavListResponseEntity) = viewModel.favRepository.Flowable(req)
}
