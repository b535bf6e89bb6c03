/*
 * Shows a titled dialog with a NumberPicker whose range runs from 1, or from 1999 in year mode, up
 * to a given maximum, starting at a given value. The layout is inflated with data binding in
 * onCreate, where the close and confirm buttons also get their listeners; the confirm listener
 * also receives the binding.
 */
package app.core;

import androidx.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.NumberPicker;

import com.lanvenor.eksisozluk.R;

public final class DigitSelectDialog extends Dialog {
    public final int initialValue;
    public final UnaryFunction listener;
    public final int maxValue;
    public final String title;
    public final boolean yearMode;

    /**
     * Arguments in order are the picker maximum, the title, the initial value, the year mode flag,
     * and the listener kept for the selection.
     */
    public DigitSelectDialog(
            Context context,
            int i,
            String str,
            int i2,
            boolean z,
            UnaryFunction onDigitSelectedListener) {
        super(context);
        this.maxValue = i;
        this.title = str;
        this.initialValue = i2;
        this.yearMode = z;
        this.listener = onDigitSelectedListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        CustomDigitSelectDialogBinding binding = (CustomDigitSelectDialogBinding) DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.custom_digit_select_dialog,
                null, false, DataBindingUtil.getDefaultComponent());

        setContentView(binding.root);
        setCancelable(true);
        binding.titleText.setText(this.title);


        final NumberPicker numberPicker = binding.numberPicker;

        numberPicker.setMinValue(1);
        // Year mode replaces the minimum of 1, so with maxValue 2010 the picker offers 1999 to
        // 2010.
        if (this.yearMode) {
            numberPicker.setMinValue(1999);
        }


        numberPicker.setMaxValue(this.maxValue);
        // The range is set first so that the initial value is applied against the final bounds.
        numberPicker.setValue(this.initialValue);




        binding.closeButton.setOnClickListener(
                new ClickListenerAdapter(this, 3));
        binding.confirmButton.setOnClickListener(
                new BlockedAuthorClickListener(4, this, binding));
    }
}
