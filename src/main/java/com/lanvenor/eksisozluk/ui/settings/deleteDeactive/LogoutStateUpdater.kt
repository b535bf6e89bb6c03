/*
 * Sets logoutState on the view model to ViewState.success() on every call, whatever state it is
 * passed.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.eksisozluk.entities.ViewState

private class LogoutStateUpdater(private val vm: DeactiveDeleteAccountVM) : (ViewState<Unit>) -> Unit {
    override fun invoke(p1: ViewState<Unit>) { vm.logoutState.value = ViewState.success() }
}
