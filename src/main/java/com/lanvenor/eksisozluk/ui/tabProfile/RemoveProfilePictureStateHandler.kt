/*
 * Forwards every picture removal ViewState to profilePictureState unchanged, with no status check,
 * and returns Unit.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import com.lanvenor.eksisozluk.entities.ViewState

internal class RemoveProfilePictureStateHandler(private val vm: ProfileVM) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val state = p1 as ViewState<com.lanvenor.domain.entities.general.GeneralResponseEntity>
        vm.profilePictureState.emit(state)
        return Unit
    }
}
