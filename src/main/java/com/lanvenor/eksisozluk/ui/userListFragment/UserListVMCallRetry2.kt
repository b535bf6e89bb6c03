/*
 * Hands a retried list to the view model's mapList and returns its result.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

private class UserListVMCallRetry2(private val viewModel: UserListVM) : (List<*>) -> Any {
    override fun invoke(it: List<*>) = viewModel.mapList(it)
}
