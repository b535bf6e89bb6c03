/*
 * Abstract named item: toString returns the name, startTime begins at -1, active is always true,
 * and subclasses define getDuration.
 */
package app.core;

public abstract class NamedItem {
    public final String name;

    public long startTime;

    public final boolean active;

    public Group parent;

    public NamedItem(String name) {
        this.name = name;
        this.active = true;
        this.startTime = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long getDuration();
}
