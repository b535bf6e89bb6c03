package app.core;

import android.content.DialogInterface;

/**
 * Forwards any cancel to cancel() of the DialogInterface that fired it.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		DialogInterface dialog = dialogInterface;
		dialog.cancel();
	}
}
