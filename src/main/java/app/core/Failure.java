/*
 * Holds the throwable behind a failed event; toString joins a FAILURE label with the error's
 * message.
 */
package app.core;

public final class Failure extends EventPersister {
    public final Throwable error;

    public Failure(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        return BundleFactory.concat("FAILURE (", this.error.getMessage(), ")");
    }
}
