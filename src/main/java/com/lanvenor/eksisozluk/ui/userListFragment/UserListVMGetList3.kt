/*
 * Writes each fetched list view state into the view model's listState.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.eksisozluk.entities.ViewState

private class UserListVMGetList3(private val viewModel: UserListVM) : (ViewState<*>) -> Unit {
    override fun invoke(result: ViewState<*>) {
        viewModel.listState.value = result
    }
}
