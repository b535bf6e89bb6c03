package app.core;

import kotlin.jvm.functions.Function0;

/** A task with no argument; callers ignore what it returns. */
public interface VoidCallback extends Function0<Object> {
    @Override
    Object invoke();
}
