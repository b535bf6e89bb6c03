/*
 * Binding with no views or variables of its own, whose only state is dirtyFlags. invalidateAll
 * sets the flag to 1 and executes at once, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.core;

import android.view.View;

public final class SimpleBinding extends BindingHolder {

    public long dirtyFlags;

    public SimpleBinding(View view, int localFieldCount, Object bindingComponent) {
        // The component is cast to DataBindingComponent, so passing an object of another type
        // throws a ClassCastException.
        super(view, localFieldCount, (androidx.databinding.DataBindingComponent) bindingComponent);

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
