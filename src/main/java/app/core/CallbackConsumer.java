package app.core;

/**
 * Hands an app lambda to an Rx operator or subscriber; kind names the call site.
 */
public final class CallbackConsumer extends LambdaAdapter {
    public CallbackConsumer(int kind, Object target) {
        super(target, kind);
    }
}
