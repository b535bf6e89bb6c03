package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * BaseSearchViewModel's own stream steps, chosen by kind: 2 maps a poll tick to whether the view
 * model is initialized, 3 runs the deferred action once it is and stops the polling, and 0, 1 and
 * 4 print an error that no callback hears of.
 */
public final class ViewModelTask implements Consumer, Function {
    public final BaseSearchViewModel viewModel;
    public final int kind;

    public ViewModelTask(BaseSearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object tick) {
        return Boolean.valueOf(this.viewModel.initialized.get());
    }

    @Override
    public final void accept(Object value) {
        BaseSearchViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 3:
                if (!((Boolean) value).booleanValue()) {
                    return;
                }
                Disposable poll = viewModel.subscriber;
                if (poll != null) {
                    poll.dispose();
                    viewModel.disposables.delete(poll);
                    viewModel.subscriber = null;
                }
                VoidCallback pending = viewModel.deferredAction;
                if (pending != null) {
                    pending.invoke();
                }
                return;
            default:
                BaseSearchViewModel.printError((Throwable) value);
        }
    }
}
