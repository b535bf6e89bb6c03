/*
 * Holds an Android Context in one final field.
 */
package app.core;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
