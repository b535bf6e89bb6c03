/*
 * Receives one value per emit call together with a continuation, and returns an Object result.
 */
package app.core;

public interface FlowEmitter {
    Object emit(Object value, SuspendContinuation continuation);
}
