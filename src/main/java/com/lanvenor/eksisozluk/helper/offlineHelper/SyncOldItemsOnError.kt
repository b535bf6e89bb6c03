/*
 * Swallows sync errors after casting them to Throwable; returns Unit.
 */
package com.lanvenor.eksisozluk.helper.offlineHelper

internal object SyncOldItemsOnError : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        (p1 as Throwable?).toString()
        return Unit
    }
}
