package app.core;

import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete-account screen's dialog OK: 1 closes the info text, 2 closes a request's result, after
 * which the account is signed out.
 */
public final class DeleteAccountDialogCallback implements Function0<Unit> {
    public final DeleteAccountFragment fragment;
    public final int kind;

    public DeleteAccountDialogCallback(DeleteAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            ((DeleteAccountViewModel) fragment.viewModel).logout();
        }
        return Unit.INSTANCE;
    }
}
