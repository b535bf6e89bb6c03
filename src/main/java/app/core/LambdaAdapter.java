package app.core;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the merged adapter classes share: each hands a Kotlin lambda (or an Rx function) of the app
 * to an Rx operator, a LiveData transformation or a listener, and kind only tells which call site
 * made it. Every call runs the wrapped target with the value and returns what it returns.
 */
public abstract class LambdaAdapter implements Function, Consumer, BiFunction, Predicate, Function1 {
    public final Object target;
    public final int kind;

    protected LambdaAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static Object call(Object target, Object value) throws Exception {
        if (target instanceof Function1) {
            return ((Function1) target).invoke(value);
        }
        if (target instanceof Function) {
            return ((Function) target).apply(value);
        }
        ((Consumer) target).accept(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return call(this.target, value);
    }

    @Override
    public Object apply(Object first, Object second) throws Exception {
        if (this.target instanceof Function2) {
            return ((Function2) this.target).invoke(first, second);
        }
        return ((BiFunction) this.target).apply(first, second);
    }

    @Override
    public void accept(Object value) throws Exception {
        call(this.target, value);
    }

    @Override
    public boolean test(Object value) throws Exception {
        return ((Boolean) call(this.target, value)).booleanValue();
    }

    @Override
    public Object invoke(Object value) {
        try {
            return call(this.target, value);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
