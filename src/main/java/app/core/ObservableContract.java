/*
 * Interface adding no members to BaseContract, usable as a narrower type.
 */
package app.core;

public interface ObservableContract extends BaseContract {
}
