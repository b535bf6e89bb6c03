/*
 * Abstract Binder base that also implements BinderInterface and exposes a zero default code.
 */
package app.core;

import android.os.Binder;

public abstract class BinderBase
extends Binder
implements BinderInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
