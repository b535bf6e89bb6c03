/*
 * Stands for a call that has already failed: both exchange and timeoutChain return the same
 * ConnectResult carrying the throwable, and isReady is false. retry, execute and cancel throw
 * IllegalStateException, so callers must read the result instead of driving the call.
 */
package app.core;

public final class FailedCall implements ResultSupplier {
    public final ConnectResult chain;

    public FailedCall(Throwable throwable) {
        this.chain = new ConnectResult(this, null, throwable, 2);
    }

    @Override
    public final ResultSupplier retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final Execution execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final ConnectResult exchange() {
        return this.chain;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final ConnectResult timeoutChain() {
        return this.chain;
    }
}
