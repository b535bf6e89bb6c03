/*
 * Hands a fetched list to the view model's mapList and returns its result.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

private class UserListVMGetList2(private val viewModel: UserListVM) : (List<*>) -> Any {
    override fun invoke(result: List<*>) = viewModel.mapList(result)
}
