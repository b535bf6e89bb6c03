/*
 * Writes each noob list view state into both noobState and networkState.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.eksisozluk.entities.ViewState

private class UserListVMGetNoobList2(private val viewModel: UserListVM) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) {
        viewModel.noobState.value = it
        // Because networkState is written too, its observers react to noob list loading as well.
        viewModel.networkState.value = it
    }
}
