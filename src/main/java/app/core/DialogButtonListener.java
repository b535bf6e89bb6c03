package app.core;

import android.view.View;

/**
 * The chat's complaint dialog buttons: 0 sends the chosen reason to the dialog's listener (1 the
 * first, 2 the second, 0 none chosen) and closes, 1 only closes.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final ActionBinder dialog;
    public final int kind;

    public DialogButtonListener(ActionBinder dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            RadioOptionHolder binding = dialog.binding;
            int reason = binding.yesRadio.isChecked() ? 1 : binding.noRadio.isChecked() ? 2 : 0;
            dialog.listener.invoke(reason);
        }
        dialog.dismiss();
    }
}
