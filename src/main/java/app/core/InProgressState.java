/*
 * An EventPersister whose only change is printing as IN_PROGRESS.
 */
package app.core;

public final class InProgressState extends EventPersister {

    @Override
    public String toString() { return "IN_PROGRESS"; }
}
