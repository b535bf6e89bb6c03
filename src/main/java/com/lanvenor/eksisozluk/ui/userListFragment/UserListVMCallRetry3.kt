/*
 * Writes each retried list view state into the view model's listState.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.eksisozluk.entities.ViewState

private class UserListVMCallRetry3(private val viewModel: UserListVM) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        viewModel.listState.value = it
    }
}
