package app.core;

import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Send again" on the answer that a deletion request already exists: the confirmation e-mail goes out again. */
public final class DeleteAccountConfirmAction implements Function0<Unit> {
    public final DeactiveDeleteAccountFragment fragment;
    public final int kind;

    public DeleteAccountConfirmAction(DeactiveDeleteAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((DeleteAccountViewModel) fragment.viewModel).sendDeleteAccountMailAgain();
        return Unit.INSTANCE;
    }
}
