/*
 * Abstract Binder base for BinderInterface implementations, with a constant of zero.
 */
package app.core;

import android.os.Binder;

public abstract class StubBinder extends Binder implements BinderInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public StubBinder() {
    }
}
