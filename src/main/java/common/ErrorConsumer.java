package common;

import app.core.BaseSearchViewModel;

import io.reactivex.functions.Consumer;

/** A failed request of a screen's view model (kind names the call site): the error is printed. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final BaseSearchViewModel viewModel;
    public final int kind;

    public ErrorConsumer(BaseSearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        BaseSearchViewModel.printError(error);
    }
}
