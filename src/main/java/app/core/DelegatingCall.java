/*
 * Service method that passes the HTTP call to a ResultAdapter and returns whatever the adapter
 * makes of it. The adapter is fixed at construction.
 */
package app.core;

public final class DelegatingCall extends ServiceMethodBase {
    public final ResultAdapter adapterFunction;

    public DelegatingCall(RequestSpec requestSpec, HttpCallFactory callFactory, BodyConverter converter, ResultAdapter adapterFunction) {
        super(requestSpec, callFactory, converter);
        this.adapterFunction = adapterFunction;
    }

    @Override
    public final Object adaptCall(HttpCall call, Object[] args) {
        ResultAdapter adapter = this.adapterFunction;
        return adapter.adapt(call);
    }
}
