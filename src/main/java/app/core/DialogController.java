/*
 * Contract to show, dismiss and query a dialog and reach its view.
 */
package app.core;

public interface DialogController {

	DialogView getDialogView();

	boolean isShowing();

	void dismiss();

	void show();
}
