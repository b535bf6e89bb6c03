/*
 * Running the companion's init block, on first use of the class, reads the current stack frame
 * from a fresh exception, builds a StackTraceElement tagged with a "_COROUTINE." prefix, and
 * resolves two class names. stackRecoveryFlag stays fixed at zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class CoroutineDebugInfo {
    companion object {
        @JvmField
        val stackRecoveryFlag: Int = 0

        init {
            val exception = Exception()
            val tag = "_COROUTINE.${TextHelpers::class.java.simpleName}"
            val start = exception.stackTrace[0]
            StackTraceElement(tag, "_", start.fileName, start.lineNumber)
            // When the reflective name lookup throws, runCatching falls back to the literal class
            // name instead.
            val baseContinuationImplName = runCatching {
                BaseContinuationImpl::class.java.canonicalName
            }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
            val stackTraceRecoveryName = runCatching {
                CoroutineDebugInfo::class.java.canonicalName
            }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
        }
    }
}
