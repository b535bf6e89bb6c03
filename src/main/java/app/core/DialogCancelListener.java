package app.core;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards any cancel to host.cancel(), whichever DialogInterface fired it. As a dialog's cancel
 * action (no host) it does nothing more than the dialog closing itself.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener, Function0<Unit> {
	public final DialogInterface host;

	public DialogCancelListener(DialogInterface dialog) {
		this.host = dialog;
	}

	public DialogCancelListener() {
		this(null);
	}

	@Override
	public final Unit invoke() {
		return Unit.INSTANCE;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		DialogInterface dialog = this.host;
		dialog.cancel();
	}
}
