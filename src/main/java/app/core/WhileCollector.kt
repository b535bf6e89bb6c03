/*
 * Passes each value and the downstream emitter to lambda, and ends collection on the first false
 * result by throwing an AbortFlowException owned by this collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.internal.AbortFlowException

class WhileCollector(
    val lambda: suspend (FlowEmitter, Any?) -> Boolean,
    val downstream: FlowEmitter
) : FlowEmitter {

    // Koşul false dönerse akış durdurulur
    override suspend fun emit(value: Any?) {
        if (!lambda.invoke(downstream, value)) {
            throw AbortFlowException(this)
        }
    }
}
