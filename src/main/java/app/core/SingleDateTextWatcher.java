/*
 * Extends Material's datepicker class c. The constructor passes the today string, input format,
 * inputTextLayout and calendar constraints to the superclass. It keeps the single-date selector, a
 * DateSelectionListener and a second TextInputLayout in final fields. The two layout parameters
 * differ: only inputTextLayout goes to super, and inputLayout is stored here.
 */
package app.core;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends com.google.android.material.datepicker.c {

    public final SingleDateSelector selector;
    public final DateSelectionListener callback;
    public final TextInputLayout inputLayout;

    public SingleDateTextWatcher(SingleDateSelector selector, String todayDate, SimpleDateFormat inputFormat, TextInputLayout inputTextLayout, CalendarConstraints calendarConstraints, DateSelectionListener callback,
                          TextInputLayout inputLayout) {
        // The superclass constructor must run before the fields are assigned.
        super(todayDate, inputFormat, inputTextLayout, calendarConstraints);
        this.selector = selector;
        this.callback = callback;
        this.inputLayout = inputLayout;
    }
}
