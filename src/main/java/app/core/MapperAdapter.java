package app.core;

/**
 * Hands an app lambda to an Rx operator; kind names the call site. Callers give the two arguments in either order.
 */
public final class MapperAdapter extends LambdaAdapter {
    public MapperAdapter(Object target, int kind) {
        super(target, kind);
    }

    public MapperAdapter(int kind, Object target) {
        super(target, kind);
    }
}
