/*
 * Callback that ignores its argument and returns Unit.
 */
package com.lanvenor.eksisozluk.helper.offlineHelper

internal object ControlAndUpdateNoop : (Any?) -> Any {
    override fun invoke(p1: Any?) = Unit
}
