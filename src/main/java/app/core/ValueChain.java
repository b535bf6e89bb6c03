/*
 * Marker interface extending ValueBase with no members of its own.
 */
package app.core;

public interface ValueChain extends ValueBase {
}
