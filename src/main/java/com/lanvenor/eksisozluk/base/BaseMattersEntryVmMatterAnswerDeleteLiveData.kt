/*
 * Pushes each view state into whatever live data the shared reference holds at call time, so
 * reassignments are picked up.
 */
package com.lanvenor.eksisozluk.base

import com.lanvenor.eksisozluk.entities.ViewState
import common.StateLiveData
import kotlin.jvm.internal.Ref

internal class BaseMattersEntryVmMatterAnswerDeleteLiveData(private val objectRef: Ref.ObjectRef<StateLiveData<ViewState<*>>>) :
    (ViewState<*>) -> Unit {
    override fun invoke(result: ViewState<*>) {
        val liveData = objectRef.element
        liveData.update(result)
    }

}
