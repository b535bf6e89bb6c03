/*
 * Callback taking a possibly null ViewState; invoke does nothing.
 */
package com.lanvenor.eksisozluk.base.viewModels

import com.lanvenor.eksisozluk.entities.ViewState

internal object UserFollowBlockLambda7 : (ViewState<Any?>?) -> Unit {
    override fun invoke(state: ViewState<Any?>?) {
    }
}
