/*
 * Holds the eight views of the digit picker dialog as public final fields, so the subclass that
 * binds the layout hands them over once and callers read them directly.
 */
package app.core;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of the custom_digit_select_dialog binding, as the data-binding compiler writes
 * the abstract binding class; DialogNumberPickerBinding binds the layout.
 */
public abstract class CustomDigitSelectDialogBinding extends FragmentBinding {
    /**
     * The same view the superclass receives as the layout root, also kept here as a field.
     */
    public final View root;
    public final View borderTop;
    public final View borderTop2;
    public final MaterialTextView closeButton;
    public final MaterialTextView titleText;
    public final MaterialTextView confirmButton;
    public final NumberPicker numberPicker;
    public final View underlineColor;

    /**
     * Looks nothing up itself; each argument must already be the matching view found in the
     * inflated layout.
     */
    protected CustomDigitSelectDialogBinding(DataBindingComponent bindingComponent, View root, View borderTop, View borderTop2,
            MaterialTextView closeButton, MaterialTextView titleText, MaterialTextView confirmButton, NumberPicker numberPicker,
            View underlineColor) {
        super(root, 0, bindingComponent);
        this.root = root;
        this.borderTop = borderTop;
        this.borderTop2 = borderTop2;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.numberPicker = numberPicker;
        this.underlineColor = underlineColor;
    }
}
