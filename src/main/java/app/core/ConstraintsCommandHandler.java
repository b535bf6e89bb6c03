/*
 * Stores a context, a start id and a ConstraintsTracker built from the network constraints of the
 * given work details. The constructor does all the work.
 */
package app.core;

import android.content.Context;

public final class ConstraintsCommandHandler {

    public static final int INITIAL_STATE;
    public final int startId;
    public final Context context;
    public final ConstraintsTracker constraintsTracker;

    static {
        INITIAL_STATE = 0;
        // The name returned by LogTags.forName is not stored anywhere.
        LogTags.forName("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(final Context context, final int startId, final WorkDetails workSpec) {
        this.context = context;
        this.startId = startId;
        // The constraints field is read directly, so a null workSpec throws NullPointerException
        // here.
        final NetworkConstraints constraints = workSpec.constraints;
        this.constraintsTracker = new ConstraintsTracker(context, constraints, null);
    }
}
