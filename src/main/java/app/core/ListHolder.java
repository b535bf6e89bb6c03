/*
 * Pairs a Subscribable with a subscriber list that starts empty and is untyped.
 */
package app.core;

import java.util.ArrayList;

public final class ListHolder {
    public final Subscribable subscribable;
    public final ArrayList subscribers;

    public ListHolder(Subscribable subscribable) {
        this.subscribable = subscribable;
        this.subscribers = new ArrayList();
    }
}
