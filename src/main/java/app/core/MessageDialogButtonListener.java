/*
 * Click handler bound to one Dialog2 and a mode. Mode 0 runs the dialog's primaryAction, and any
 * other mode runs secondaryAction. Both paths dismiss the dialog after the action has run.
 */
package app.core;

import android.view.View;

public final class MessageDialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final Dialog2 dialog;


    public MessageDialogButtonListener(Dialog2 dialog2, int mode) {
        this.mode = mode;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    Dialog2 owner = dialog;
                    // Mode 0 calls primaryAction without checking for null, so it must be set
                    // before this button is clicked.
                    owner.primaryAction.invoke();
                    owner.dismiss();
                    break;
                }
            default:
                {
                    Dialog2 owner = dialog;
                    kotlin.jvm.functions.Function0 listener = owner.secondaryAction;
                    // secondaryAction is optional; when it is null, the click only dismisses the
                    // dialog.
                    if (listener != null) {
                        listener.invoke();
                    }
                    owner.dismiss();
                    break;
                }
        }
    }
}
