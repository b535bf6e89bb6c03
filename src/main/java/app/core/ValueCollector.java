/*
 * Single-method contract: collect takes a FlowEmitter and a ResumeCallback and returns an Object.
 */
package app.core;

public interface ValueCollector {
   Object collect(FlowEmitter emitter, ResumeCallback callback);
}
