package app.core;

/**
 * Hands an app lambda to an Rx operator or subscriber; kind names the call site.
 */
public final class ResultTransformer extends LambdaAdapter {
    public ResultTransformer(int kind, Object target) {
        super(target, kind);
    }
}
