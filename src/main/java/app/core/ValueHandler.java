package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The view model's stream callbacks, chosen by kind: 5 and 7 send a loading state when the stream
 * is subscribed, 1, 2 and 6 send each value as a success state, and 0, 3 and 4 hand the value on
 * as it is.
 */
public final class ValueHandler implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ValueHandler(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 5:
            case 7:
                // The subscription itself is not handed on.
                this.callback.invoke(ViewState.Companion.loading(null));
                return;
            case 1:
            case 2:
            case 6:
                this.callback.invoke(ViewState.Companion.success(value));
                return;
            default:
                this.callback.invoke(value);
        }
    }
}
