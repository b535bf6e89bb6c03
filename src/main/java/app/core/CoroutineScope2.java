/*
 * Interface with a single accessor for the Kotlin CoroutineContext that an implementer supplies.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope2 {
   CoroutineContext getCoroutineContext();
}
