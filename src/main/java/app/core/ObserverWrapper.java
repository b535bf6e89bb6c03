package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An observer that hands each value to the screen's function; kind names the call site. */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    public final Function1 action;

    public ObserverWrapper(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        this.action.invoke(value);
    }
}
