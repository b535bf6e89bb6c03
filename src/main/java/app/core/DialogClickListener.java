package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The close, cancel and okay buttons of the app's dialogs: each kind only dismisses. As a
 * DialogInterface listener it dismisses the dialog it is called for; as a view listener (kind 5,
 * the filter sheet's close button) the dialog it was made with.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(int kind) {
        this(null, kind);
    }

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
