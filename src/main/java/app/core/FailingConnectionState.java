/*
 * A ResultSupplier for a route that is already settled. isReady always returns true and getRoute
 * returns the route given at construction, while connect, connectIfNeeded, retry and cancel each
 * throw IllegalStateException, so this state can be queried but never driven through a connection
 * attempt.
 */
package app.core;

public final class FailingConnectionState implements ResultSupplier {
    public final Route route;

    public FailingConnectionState(Route route) {
        this.route = route;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectResult connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final ConnectResult connectIfNeeded() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Route getRoute() {
        return this.route;
    }

    @Override
    public final ResultSupplier retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
