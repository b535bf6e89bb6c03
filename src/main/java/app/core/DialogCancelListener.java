package app.core;

import android.content.DialogInterface;

/**
 * Forwards any cancel to host.cancel(), whichever DialogInterface fired it.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	public final CancelableDialog host;

	public DialogCancelListener(CancelableDialog dialog) {
		this.host = dialog;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		CancelableDialog dialog = this.host;
		dialog.cancel();
	}
}
