/*
 * Copies the buddy flag from any state that carries data into isBuddy. It then emits the state to
 * userInfoState on SUCCESS, or on any status when forceEmit is set.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

internal class GetUserPropertyStateHandler(private val vm: ProfileVM) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val state = p1 as ViewState<UserProperityResponse>
        if (state.data != null) {
            vm.isBuddy = state.data.userInfo.isBuddy
        }
        // Without forceEmit, non-SUCCESS states are dropped here, although their data may already
        // have updated isBuddy.
        if (vm.forceEmit || state.status == ViewStatus.SUCCESS) {
            vm.userInfoState.emit(state)
        }
        return Unit
    }
}
