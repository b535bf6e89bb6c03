/*
 * Copies each ViewState it receives into the view model's deActiveAccountState unchanged, so
 * observers see each emitted state in order.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.general.GeneralResponse

private class DeActiveAccountStateUpdater(private val vm: DeactiveDeleteAccountVM) : (ViewState<GeneralResponse>) -> Unit {
    override fun invoke(p1: ViewState<GeneralResponse>) {
        vm.deActiveAccountState.value = p1
    }
}
