/*
 * Casts the input to ViewState, leaving its type argument unchecked, and returns Unit without
 * emitting anything.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import com.lanvenor.eksisozluk.entities.ViewState

object FollowUserHandler : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        p1 as ViewState<com.lanvenor.domain.entities.general.GeneralResponseEntity>
        return Unit
    }
}
