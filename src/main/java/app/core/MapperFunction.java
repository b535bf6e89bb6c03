package app.core;

/**
 * Hands an app lambda to an Rx operator; kind names the call site. Callers give the two arguments
 * in either order. Made with kind 19 or 20 alone, it is the LiveData map of the notification
 * list's state, which hands each state on as it is.
 */
public final class MapperFunction extends LambdaAdapter {
    public MapperFunction(Object target, int kind) {
        super(target, kind);
    }

    public MapperFunction(int kind, Object target) {
        super(target, kind);
    }

    public MapperFunction(int kind) {
        super(null, kind);
    }

    @Override
    public Object invoke(Object value) {
        return this.target == null ? value : super.invoke(value);
    }
}
