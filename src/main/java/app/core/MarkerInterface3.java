package app.core;

/**
 * Empty interface. Implementing it adds no methods.
 */
public interface MarkerInterface3 {}
