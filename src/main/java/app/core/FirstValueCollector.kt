/*
 * Flow collector that writes each emitted value into a shared Ref: modes 0 and 1 keep the first
 * value and abort collection at once, while any other mode keeps collecting.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector(val mode: Int, val result: Ref.ObjectRef<Any?>) :
        IterationStageOrder<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                result.element = value
                throw AbortFlowException(this)
            }
            1 -> {
                result.element = value
                throw AbortFlowException(this)
            }
            else -> {
                // Other modes accept one element only, so result must be seeded with NULL_MARKER
                // before collection starts; a second value makes this check fail.
                if (result.element !== RecyclerBinder.NULL_MARKER) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                result.element = value
            }
        }
    }
}
