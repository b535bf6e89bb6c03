/*
 * Declares an abstract base class that has no members of its own.
 */
package app.core;

public abstract class BaseStub {
}
