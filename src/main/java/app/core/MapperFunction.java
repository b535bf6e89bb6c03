package app.core;

/**
 * Hands an app lambda to an Rx operator; kind names the call site. Callers give the two arguments
 * in either order. Made with kind 19 or 20 alone, it picks a state of the notification list's
 * current page source: 19 its first page's state, 20 that of its later pages.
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
        if (this.target == null) {
            return this.kind == 19 ? ((BaseViewModel) value).listState : ((BaseViewModel) value).singleState;
        }
        return super.invoke(value);
    }
}
