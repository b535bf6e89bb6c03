/*
 * Holds a suspend lambda with its scope, dispatcher and context; construction fails unless the
 * block is a SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.SuspendLambda

class CoroutineLambdaHolder(
    block: Function2<*, *, *>,
    val scope: CoroutineScope,
    val dispatcher: AbstractMarker2,
    val context: CoroutineContext,
) : CoroutineBinding() {

    val block: SuspendLambda = block as SuspendLambda
}
