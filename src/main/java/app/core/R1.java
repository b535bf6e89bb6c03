/*
 * Abstract contract: a builds an Intent from a context and an input, c maps an int and an Intent
 * to a result, and b returns null unless overridden.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public abstract class R1 {
    public abstract Intent a(Context context, Object obj);

    public ImmediateResult b(Context context, Object obj) {
        return null;
    }

    public abstract Object c(int i, Intent intent);
}
