package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a function; kind tells which call site made it. */
public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    public final Function1<Object, ?> callback;
    public final int kind;

    public SuccessListenerAdapter(Function1<Object, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
