/*
 * Writes each favourites list view state into the view model's favState.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.eksisozluk.entities.ViewState

private class UserListVMGetFavList2(private val viewModel: UserListVM) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        viewModel.favState.value = it
    }
}
