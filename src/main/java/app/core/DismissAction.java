package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's "give up" action: nothing more than the dialog closing itself. */
public final class DismissAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
