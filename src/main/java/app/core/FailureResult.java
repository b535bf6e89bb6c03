/*
 * Carries a non-null Throwable as a marker value representing a failed outcome.
 */
package app.core;

import androidx.annotation.NonNull;

public final class FailureResult extends AbstractMarker2 {
    public final Throwable throwable;

    public FailureResult(@NonNull Throwable th) {
        this.throwable = th;
    }
}
