package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import com.lanvenor.data.network.ResponseUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * Error and result callbacks of the view models' requests. Made with a callback and a view model
 * (kinds 0, 1 and 2), it sends a failed request's message to the callback as an error state and
 * prints the error. Made with a kind alone, it is the callback of a request whose answer the
 * screen does not show (following, muting, pinning, the buddy tabs), so it takes the value and
 * does nothing with it. Made with a repository (kind 0), it is the check of the server's answer
 * that the repository runs: the Data of a successful envelope, or the error it throws. Kinds 22 to 26
 * alone map an entry list's current loader to its refresh event, page state, first answer, first
 * page's state and page count.
 */
public final class ErrorHandler implements Consumer, Function1 {
    public final int kind;
    public final Function1 callback;
    public final BaseSearchViewModel viewModel;
    public final Object repository;

    public ErrorHandler(Function1 callback, BaseSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
        this.repository = null;
    }

    public ErrorHandler(int kind) {
        this(null, null, kind);
    }

    public ErrorHandler(Object repository, int kind) {
        this.kind = kind;
        this.callback = null;
        this.viewModel = null;
        this.repository = repository;
    }

    @Override
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        if (this.repository != null) {
            return ResponseUtils.unwrapResponse((Response) value);
        }
        if (value instanceof EntryListLoader && this.kind >= 22 && this.kind <= 26) {
            // The entry lists' loadState functions: each picks a stream of the current loader.
            EntryListLoader loader = (EntryListLoader) value;
            switch (this.kind) {
                case 22: return loader.refreshSignal;
                case 23: return loader.singleState;
                case 24: return loader.errorSubject;
                case 25: return loader.listState;
                default: return loader.loadingSubject;
            }
        }
        if (this.callback != null) {
            Throwable error = (Throwable) value;
            // A null message stays null, and the screens show their own failure text for it.
            this.callback.invoke(new ViewState(ViewStatus.ERROR, null, error.getMessage()));
            BaseSearchViewModel.printError(error);
        }
        return UnitValue.INSTANCE;
    }
}
