/*
 * Abstract source that observers can subscribe to and unsubscribe from, holding its observers in
 * an atomically updatable reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Subscribable {
    public AtomicReference observers;

    public abstract void addObserver(SubscriptionObserver observer);
    
    public abstract void removeObserver(SubscriptionObserver observer);
}
