package app.core;

import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The confirm action of the comment writer's discard dialog: leaves the writer. */
public final class ConfirmCancelListener implements Function0<Unit> {
    public final WriteEntryCommentFragment fragment;
    public final int kind;

    public ConfirmCancelListener(WriteEntryCommentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        fragment.popBackStack();
        return Unit.INSTANCE;
    }
}
