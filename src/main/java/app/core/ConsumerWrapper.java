package app.core;

/**
 * Hands an app lambda to an Rx operator (map, flatMap, doOnNext); kind names the call site.
 */
public final class ConsumerWrapper extends LambdaAdapter {
    public ConsumerWrapper(Object target, int kind) {
        super(target, kind);
    }
}
