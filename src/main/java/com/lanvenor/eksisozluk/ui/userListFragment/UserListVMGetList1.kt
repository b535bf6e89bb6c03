/*
 * Passes a fetched list to listRepository's Flowable call and returns its result unchanged.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

private class UserListVMGetList1(private val viewModel: UserListVM) : (List<*>) -> Any {
    override fun invoke(it: List<*>) = viewModel.listRepository.Flowable(
        it
    )
}
