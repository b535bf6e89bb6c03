/*
 * Writes each favourites retry view state into the view model's favState.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.eksisozluk.entities.ViewState

private class UserListVMCallFavRetry2(private val viewModel: UserListVM) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        viewModel.favState.value = it
    }
}
