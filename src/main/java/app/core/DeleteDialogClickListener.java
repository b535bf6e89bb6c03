package app.core;

import com.lanvenor.eksisozluk.ui.settings.deleteDeactive.DeactiveDeleteAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The deactivate/delete screen's dialog buttons: 0 the deletion info read (ticks the confirmation
 * box), 2 the OK of a request's result, after which the account is signed out.
 */
public final class DeleteDialogClickListener implements Function0<Unit> {
    public final DeactiveDeleteAccountFragment fragment;
    public final int kind;

    public DeleteDialogClickListener(DeactiveDeleteAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            fragment.binding.deleteConfirmCheckBox.setChecked(true);
        } else {
            ((DeleteAccountViewModel) fragment.viewModel).logout();
        }
        return Unit.INSTANCE;
    }
}
