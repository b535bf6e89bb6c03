package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

import kotlin.Unit;

/** The registration's start (kind 0): the screen shows the request as loading. */
public final class ViewModelFunction implements UnaryFunction {
    public final RegisterViewModel viewModel;
    public final int kind;

    public ViewModelFunction(RegisterViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object subscription) {
        // Runs on the request's thread, so the state is posted.
        viewModel.registerState.postValue(ViewState.Companion.loading(null));
        return Unit.INSTANCE;
    }
}
