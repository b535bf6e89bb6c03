package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Hands a request's value, or the ViewState its subscription delivers, to the view model it was
 * made for; kind names the step. Each view model that takes these implements Target and picks the
 * step by kind, so the kinds of different view models do not clash.
 */
public final class ViewModelCallback implements Function1<Object, Object> {

    /** A view model that takes ViewModelCallback steps. */
    public interface Target {
        Object onCallback(int kind, Object value);
    }

    public final Object viewModel;
    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((Target) viewModel).onCallback(kind, value);
    }
}
