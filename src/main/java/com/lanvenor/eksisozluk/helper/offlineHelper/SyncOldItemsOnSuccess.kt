/*
 * Success callback that ignores the emitted value and returns Unit.
 */
package com.lanvenor.eksisozluk.helper.offlineHelper

internal object SyncOldItemsOnSuccess : (Any?) -> Any {
    override fun invoke(p1: Any?) = Unit
}
