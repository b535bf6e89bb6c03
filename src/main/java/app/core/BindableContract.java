/*
 * Marker interface that declares no members of its own beyond BaseContract.
 */
package app.core;

public interface BindableContract extends BaseContract {
}
