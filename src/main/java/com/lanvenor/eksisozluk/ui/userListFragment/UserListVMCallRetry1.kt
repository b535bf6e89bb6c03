/*
 * Passes a retried list to listRepository's Flowable call and returns its result.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

private class UserListVMCallRetry1(private val viewModel: UserListVM) : (List<*>) -> Any {
    override fun invoke(it: List<*>) = viewModel.listRepository.Flowable(it)
}
