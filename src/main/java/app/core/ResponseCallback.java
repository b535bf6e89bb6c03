package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of an entry action's request (EntryActionsBase): the local state is already set along
 * the way, so the answer itself is not used; kind names the call site.
 */
public final class ResponseCallback implements Function1<Object, Unit> {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
