package app.core;

/**
 * Hands an app lambda to an Rx operator (map, flatMap, doOnNext); kind names the call site.
 */
public final class FlatMapFunction extends LambdaAdapter {
    public FlatMapFunction(Object target, int kind) {
        super(target, kind);
    }
}
