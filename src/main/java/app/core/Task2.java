/*
 * Marker interface that narrows Callable to a named task type.
 */
package app.core;

import java.util.concurrent.Callable;

public interface Task2 extends Callable {}
