/*
 * Abstract base whose only member is a public HolderInfo reference, holder.
 */
package app.core;

public abstract class BaseHolder {
    public HolderInfo holder;
}
