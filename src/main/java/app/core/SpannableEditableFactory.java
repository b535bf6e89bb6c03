/*
 * Editable factory that builds a TrackedEditable from the static editableClass when that class is
 * set, and otherwise uses the platform default.
 */
package app.core;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class editableClass = SpannableEditableFactory.editableClass;
        return editableClass != null ? new TrackedEditable(editableClass, charSequence) : super.newEditable(charSequence);
    }
}
