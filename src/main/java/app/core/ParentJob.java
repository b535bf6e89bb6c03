/*
 * A job node that exposes its parent WorkJob and handles failures of child jobs.
 */
package app.core;

public interface ParentJob extends DisposableNode {
	WorkJob getParent();

	boolean onChildFailure(Throwable th);
}
