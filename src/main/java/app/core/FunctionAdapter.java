package app.core;

/**
 * Hands an app lambda to an Rx operator; kind names the call site. Callers give the two arguments in either order.
 */
public final class FunctionAdapter extends LambdaAdapter {
    public FunctionAdapter(Object target, int kind) {
        super(target, kind);
    }

    public FunctionAdapter(int kind, Object target) {
        super(target, kind);
    }
}
