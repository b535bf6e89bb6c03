package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a sign-in request's states to the action that takes them: 8 the loading state when the
 * request starts, 9 the success state with each result.
 */
public final class ResultForwarder implements UnaryFunction {
    public final int kind;
    public final Function1 action;

    public ResultForwarder(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        action.invoke(kind == 8 ? ViewState.Companion.loading(null) : ViewState.Companion.success(value));
        return Unit.INSTANCE;
    }
}
