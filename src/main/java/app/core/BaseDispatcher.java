/*
 * Abstract subclass of DispatcherBase that adds no members of its own.
 */
package app.core;

public abstract class BaseDispatcher extends DispatcherBase {
}
