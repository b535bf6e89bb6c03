/*
 * Forwards a list item click inside a dialog to the owner's OnClickListener with the item's
 * position, then dismisses the dialog unless the owner's keepOpen is set.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams owner;
    public final DialogController adapterDialog;

    public DialogItemClickListener(DialogParams owner, DialogController adapterDialog) {
        this.owner = owner;
        this.adapterDialog = adapterDialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams owner = this.owner;
        DialogInterface.OnClickListener listener = owner.listener;
        DialogController adapterDialog = this.adapterDialog;
        // The listener runs before the dismiss, so it still gets the dialog while it is open.
        listener.onClick(adapterDialog.dialog, position);
        if (!owner.keepOpen) {
            adapterDialog.dialog.dismiss();
        }
    }
}
