/*
 * Abstract queue type that inherits everything from its base and adds nothing.
 */
package app.core;

public abstract class BaseQueue extends QueueBase {
}
