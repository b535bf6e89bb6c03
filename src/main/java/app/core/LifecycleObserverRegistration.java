/*
 * Pairs a Subscribable with an observer, adds the observer to it during construction and keeps
 * references to both.
 */
package app.core;

public final class LifecycleObserverRegistration {
    public final Subscribable lifecycle;
    public LifecycleObserver observer;

    public LifecycleObserverRegistration(Subscribable subscribable, LifecycleObserver lifecycleObserver) {
        this.lifecycle = subscribable;
        this.observer = lifecycleObserver;
        subscribable.addObserver(lifecycleObserver);
    }
}
