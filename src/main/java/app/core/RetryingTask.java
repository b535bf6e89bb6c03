/*
 * Calls connect on a ResultSupplier once each time getDuration runs, and any throwable from it
 * becomes a ConnectResult that carries the error. The result is stored in the store's results only
 * while the store still lists the source in inFlight; otherwise it is dropped. The method returns
 * -1 after each attempt, and any throwable from storing is rethrown unchecked.
 */
package app.core;

public final class RetryingTask extends NamedItem {
    public final ResultSupplier source;
    public final ResultStore store;

    public RetryingTask(String name, ResultSupplier source, ResultStore store) {
        super(name);
        this.source = source;
        this.store = store;
    }

    @Override
    public final long getDuration() {
        try {
            ResultSupplier source = this.source;
            ConnectResult result;
            try {
                result = source.connect();
            } catch (Throwable th) {
                // A failed connect still produces a result, so a waiting reader receives the error
                // in place of nothing.
                result = new ConnectResult(source, null, th, 2);
            }
            ResultStore store = this.store;
            // A source no longer listed in inFlight has its result dropped.
            if (store.inFlight.contains(source)) {
                store.results.put(result);
            }
            return -1L;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows a checked exception (such as an interrupted put) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged, whether checked or
        // not.
        throw (T) thrown;
    }
}
