package app.core;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * Pairs an action with an int index, both fixed at construction; as a date picker's positive
 * button listener it hands the selection to the action.
 */
public final class TaggedAction implements MaterialPickerOnPositiveButtonClickListener<Object> {
    public final Function1 action;
    public final int index;

    public TaggedAction(int index, Function1 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        action.invoke(selection);
    }
}
