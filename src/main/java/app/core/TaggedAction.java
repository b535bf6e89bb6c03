package app.core;

/**
 * Pairs an action with an int index, both fixed at construction.
 */
public final class TaggedAction {
    public final UnaryFunction action;
    public final int index;

    public TaggedAction(int index, UnaryFunction action) {
        this.index = index;
        this.action = action;
    }
}
