/*
 * Plain mutable holder for three boolean flags and an int index.
 */
package app.core;

public final class StateFlags {
    public boolean active;
    public boolean enabled;
    public boolean visible;
    public int index;
}
