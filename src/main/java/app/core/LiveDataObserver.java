package app.core;

import androidx.lifecycle.Observer;

/** Hands each value a LiveData delivers to a function; kind tells which call site made it. */
public final class LiveDataObserver implements Observer<Object> {

    public final int kind;
    public final kotlin.jvm.functions.Function1 target;

    public LiveDataObserver(int kind, kotlin.jvm.functions.Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        target.invoke(value);
    }
}
