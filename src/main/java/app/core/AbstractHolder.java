/*
 * Declares an empty abstract base type with no fields and no methods.
 */
package app.core;

public abstract class AbstractHolder {}
