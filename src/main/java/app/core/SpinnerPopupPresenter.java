/*
 * Shows a spinner's choices as a single-choice alert dialog instead of a drop-down. The adapter
 * and title are stored first, setDimensions then builds and shows the dialog with the spinner's
 * current selection checked, and a tap selects the item, fires the spinner's item click listener
 * if one is set, and closes the dialog.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupPresenter implements SpinnerPopupContract, DialogInterface.OnClickListener {
    public AppAlertDialog dialog;
    public SpinnerDropDownAdapter adapter;
    public CharSequence prompt;
    public final AppCompatSpinner spinner;

    public SpinnerPopupPresenter(AppCompatSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Position, offsets and background are not tracked in dialog mode, so these getters return
     * fixed values and the matching setters ignore their input.
     */
    @Override
    public final int getListPosition() {
        return 0;
    }

    @Override
    public final void dismiss() {
        AppDialog appDialog = this.dialog;
        if (appDialog != null) {
            appDialog.dismiss();
            // Clearing the reference makes isShowing report false and lets the next setDimensions
            // build a fresh dialog.
            this.dialog = null;
        }
    }

    @Override
    public final void setSelection(int i) {
    }

    @Override
    public final CharSequence getTitle() {
        return this.prompt;
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setBackground(Drawable drawable) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    /**
     * The two arguments are the text direction and alignment applied to the dialog's list; nothing
     * is shown while no adapter has been set.
     */
    @Override
    public final void setDimensions(int textDirection, int textAlignment) {
        if (this.adapter == null) {
            return;
        }
        AppCompatSpinner appCompatSpinner = this.spinner;
        DialogBuilder dialogBuilder = new DialogBuilder(appCompatSpinner.getPopupContext());
        CharSequence charSequence = this.prompt;
        DialogParams params = (DialogParams) dialogBuilder.params;
        // A null prompt leaves the title unset here.
        if (charSequence != null) {
            params.title = charSequence;
        }
        SpinnerDropDownAdapter dropDownAdapter = this.adapter;
        int selectedItemPosition = appCompatSpinner.getSelectedItemPosition();
        params.adapter = dropDownAdapter;
        params.onClickListener = this;
        // Checking the spinner's current selection highlights it when the dialog opens.
        params.checkedItem = selectedItemPosition;
        params.isSingleChoice = true;
        AppAlertDialog created = dialogBuilder.create();
        this.dialog = created;
        AlertController$RecycleListView alertController$RecycleListView = created.alert.listView;
        ViewTextHelper.setTextDirection(alertController$RecycleListView, textDirection);
        ViewTextHelper.setTextAlignment(alertController$RecycleListView, textAlignment);
        created.show();
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdapterView spinner = this.spinner;
        // The spinner selection is updated before the item click is performed, and the dialog is
        // dismissed last.
        spinner.setSelection(i);
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        // An adapter that is not a SpinnerDropDownAdapter fails this cast.
        this.adapter = (SpinnerDropDownAdapter) listAdapter;
    }
}
