/*
 * Click listener for the badge info bottom sheet whose effect is chosen by the kind given at
 * construction.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.common.dialogs.badgeInfoBottomSheet.BadgeInfoBottomSheetDialog;

public final class BadgeInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final BadgeInfoBottomSheetDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 runs the dialog's listener and leaves the sheet open; kind 1 and any other kind
        // just dismiss the dialog.
        switch (this.kind) {
            case 0:
                this.dialog.listener.invoke();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    public BadgeInfoClickListener(BadgeInfoBottomSheetDialog badgeInfoBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = badgeInfoBottomSheetDialog;
    }
}
