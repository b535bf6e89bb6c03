package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the bottom sheets that are plain dialogs rather than fragments: once the dialog is
 * created, the sheet loads its data and wires its views in setupObservers().
 */
public abstract class BottomSheetBase extends BottomSheetDialog {

    public BottomSheetBase(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void setupObservers();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupObservers();
    }
}
