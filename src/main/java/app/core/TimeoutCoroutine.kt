/*
 * When run, hands q a TimeoutCancellationException that names timeMillis and carries this object.
 * describe appends the same duration to the inherited text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.TimeoutCancellationException

class e60(
    val timeMillis: Long,
    impl: ContinuationImpl
) : tZ<Unit>(impl, impl.context), Runnable {
    override fun describe(): String = super.describe() + "(timeMillis=$timeMillis)"

    override fun run() {
        ZipSupport.coroutineDispatcherOf(c)
        q(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }
}
