/*
 * Configures a bottom-sheet dialog as it appears, with kind choosing the action. Kind 0 opens the
 * sheet fully expanded and without a collapsed stop, but only when the fragment may be cancelled
 * by touching outside. Kind 1 and every other kind pass the dialog to the setup method of a
 * billing or a forced-login sheet, so the fragment must be of that subclass or the cast throws.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.dialogs.BaseBottomSheetDialogFragment;
import com.lanvenor.eksisozluk.ui.common.dialogs.billingOperationBottomSheet.BillingOperationBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final  BaseBottomSheetDialogFragment baseBottomSheetDialogFragment;

    public BottomSheetShowListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, int kind) {
        this.kind = kind;
        this.baseBottomSheetDialogFragment = baseBottomSheetDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                if (baseBottomSheetDialogFragment.isCancelableOnTouchOutside()) {
                    // The dialog's design_bottom_sheet frame carries the behavior; expanding and
                    // skipping the collapsed state means a drag down dismisses instead of stopping
                    // halfway.
                    BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setSkipCollapsed(true);
                    return;
                }
                return;
            }
            case 1: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                ((BillingOperationBottomSheetDialog) baseBottomSheetDialogFragment).setupBottomSheet(bottomSheetDialog);
                return;
            }
            default: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                ((ForceLoginBottomSheetDialog) baseBottomSheetDialogFragment).setupBottomSheet(bottomSheetDialog);
            }
        }
    }
}
