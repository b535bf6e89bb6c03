package app.core;

/**
 * Pairs an action with an int index, both fixed at construction. As a date picker's positive
 * button listener it hands the picked selection to the action.
 */
public final class TaggedAction implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<Object> {
    public final UnaryFunction action;
    public final int index;

    public TaggedAction(int index, UnaryFunction action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.action.invoke(selection);
    }
}
