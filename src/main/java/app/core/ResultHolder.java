/*
 * Exposes a stored result value through a single getter.
 */
package app.core;

public interface ResultHolder {
	ResultValue getResult();
}
